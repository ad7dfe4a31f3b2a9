/*
 * Offers preset date ranges (yesterday, last 7, 15 and 30 days) and a custom range, and returns
 * the chosen range to its caller as start and end millisecond extras under
 * HistoryCalendarActivity's keys. Each preset button works out its range from the current time,
 * sets RESULT_OK and finishes at once. The custom button opens HistoryCalendarActivity for a
 * result, and onActivityResult relays a successful result unchanged, so the caller gets the same
 * extras either way. Every button and the back press also record a click event.
 */
package br.com.galnevik.partner.ui.historydatefilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;

import java.util.Calendar;

public class HistoryDateFilterActivity extends ActivityBase {

    public static final int HISTORY_DATE_REQUEST_CODE = 7266;

    private Button last15DaysButton;
    private Button last7DaysButton;
    private Button customButton;
    private Button last30DaysButton;
    private Button yesterdayButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init looks up the buttons and toolbar.
        setContentView(R.layout.activity_date_filter);
        init();
    }

    private void init() {
        customButton = findViewById(R.id.filter_custom);
        last30DaysButton = findViewById(R.id.filter_last_30_days);
        last15DaysButton = findViewById(R.id.filter_last_15_days);
        last7DaysButton = findViewById(R.id.filter_last_7_days);
        yesterdayButton = findViewById(R.id.filter_yesterday);
        // Button labels come from setLanguage and so from LocaleHelper's resources, while the
        // toolbar title below uses the plain resource id.
        yesterdayButton.setText(setLanguage(R.string.filter_yesterday));
        last7DaysButton.setText(setLanguage(R.string.filter_seven_days));
        last15DaysButton.setText(setLanguage(R.string.filter_last_15_days));
        last30DaysButton.setText(setLanguage(R.string.filter_last_30_days));
        customButton.setText(setLanguage(R.string.filter_custom_date));


        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar so the up arrow can be turned on when an action bar
        // is present.
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.label_period);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        customButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrasarioCustom.getInstance(ClubApplication.getContext())
                        .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_PICKER, 1);
                // The calendar's answer comes back through onActivityResult, which forwards it to
                // this screen's own caller.
                startActivityForResult(HistoryCalendarActivity.newInstance(HistoryDateFilterActivity.this), HistoryCalendarActivity.HISTORY_CALENDAR_REQUEST_CODE);
            }
        });

        last30DaysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrasarioCustom.getInstance(ClubApplication.getContext())
                        .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_LAST_30DAYS, 1);
                // Start is today at 00:00 moved back 30 days. Only hour and minute are reset, so
                // seconds and milliseconds keep the current clock values. Calendar.add carries
                // across month and year boundaries. Run on day D, the range is D−30 00:00 to D
                // 23:59, which is 31 calendar days counting today.
                Calendar startDateTime = Calendar.getInstance();
                startDateTime.set(Calendar.HOUR_OF_DAY, 0);
                startDateTime.set(Calendar.MINUTE, 0);
                startDateTime.add(Calendar.DAY_OF_YEAR, -30);

                // End is today at 23:59, so records from later today still fall inside the range.
                Calendar endDateTime = Calendar.getInstance();
                endDateTime.set(Calendar.HOUR_OF_DAY, 23);
                endDateTime.set(Calendar.MINUTE, 59);

                Intent intent = new Intent();
                intent.putExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_START_DATE, startDateTime.getTimeInMillis());
                intent.putExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_END_DATE, endDateTime.getTimeInMillis());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        last15DaysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrasarioCustom.getInstance(ClubApplication.getContext())
                        .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_LAST_15DAYS, 1);
                // Same scheme as the 30-day preset with 15 days back: D−15 00:00 to D 23:59.
                Calendar startDateTime = Calendar.getInstance();
                startDateTime.set(Calendar.HOUR_OF_DAY, 0);
                startDateTime.set(Calendar.MINUTE, 0);
                startDateTime.add(Calendar.DAY_OF_YEAR, -15);

                Calendar endDateTime = Calendar.getInstance();
                endDateTime.set(Calendar.HOUR_OF_DAY, 23);
                endDateTime.set(Calendar.MINUTE, 59);

                Intent intent = new Intent();
                intent.putExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_START_DATE, startDateTime.getTimeInMillis());
                intent.putExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_END_DATE, endDateTime.getTimeInMillis());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        last7DaysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrasarioCustom.getInstance(ClubApplication.getContext())
                        .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_LAST_7DAYS, 1);
                // Same scheme with 7 days back: day D gives D−7 00:00 to D 23:59, eight calendar
                // days counting today.
                Calendar startDateTime = Calendar.getInstance();
                startDateTime.set(Calendar.HOUR_OF_DAY, 0);
                startDateTime.set(Calendar.MINUTE, 0);
                startDateTime.add(Calendar.DAY_OF_YEAR, -7);

                Calendar endDateTime = Calendar.getInstance();
                endDateTime.set(Calendar.HOUR_OF_DAY, 23);
                endDateTime.set(Calendar.MINUTE, 59);

                Intent intent = new Intent();
                intent.putExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_START_DATE, startDateTime.getTimeInMillis());
                intent.putExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_END_DATE, endDateTime.getTimeInMillis());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        yesterdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrasarioCustom.getInstance(ClubApplication.getContext())
                        .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_YESTERDAY, 1);
                Intent intent = new Intent();

                // Both calendars move back one day, and the day shift leaves hour and minute
                // alone, so the range is D−1 00:00 to D−1 23:59, yesterday only. On the first day
                // of a year, add carries back into the previous year.
                Calendar startDateTime = Calendar.getInstance();
                startDateTime.set(Calendar.HOUR_OF_DAY, 0);
                startDateTime.set(Calendar.MINUTE, 0);
                startDateTime.add(Calendar.DAY_OF_YEAR, -1);

                Calendar endDateTime = Calendar.getInstance();
                endDateTime.add(Calendar.DAY_OF_YEAR, -1);
                endDateTime.set(Calendar.HOUR_OF_DAY, 23);
                endDateTime.set(Calendar.MINUTE, 59);

                intent.putExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_START_DATE, startDateTime.getTimeInMillis());
                intent.putExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_END_DATE, endDateTime.getTimeInMillis());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back sets no result, so the caller gets RESULT_CANCELED; the event is recorded after
        // super runs.
        super.onBackPressed();
        BrasarioCustom.getInstance(ClubApplication.getContext())
                .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_BTN_BACK, 1);
    }

    /**
     * Looks the string up in LocaleHelper's resources and falls back to the activity's own
     * resources if that lookup throws.
     */
    private String setLanguage(int string) {
        String gen;
        try {
            gen = LocaleHelper.getResourceLanguage(HistoryDateFilterActivity.this).getString(string);
        } catch (Exception e) {
            e.printStackTrace();
            gen = getString(string);
        }
        return gen;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass the calendar's chosen range straight back to the caller
        if (resultCode == RESULT_OK) {
            // The calendar's Intent is passed on as is, so its extras keep
            // HistoryCalendarActivity's keys and an end already set to 23:59. requestCode is not
            // checked. Any other result code, such as the calendar's Cancel or back, leaves this
            // screen open for another choice.
            setResult(resultCode, data);
            finish();
        }
    }
}
