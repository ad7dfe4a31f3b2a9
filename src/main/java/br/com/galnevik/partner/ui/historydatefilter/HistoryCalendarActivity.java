/*
 * Lets the user pick a date range on a DateRangeCalendarView and returns it to the caller as two
 * millisecond extras. OK requires a start date. It stretches the end to 23:59 of the last chosen
 * day, or of the start day when no end is picked, then sets RESULT_OK and finishes. Cancel
 * finishes without setting a result. Every finish fades out, and each button and back press
 * records a click event.
 */
package br.com.galnevik.partner.ui.historydatefilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.historydatefilter.customviews.DateRangeCalendarView;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;

import java.util.Calendar;

public class HistoryCalendarActivity extends Activity {

    /**
     * Request code under which HistoryDateFilterActivity starts this screen. That screen also uses
     * the two extra keys below for its own preset results, so its caller reads every range the
     * same way.
     */
    public static final int HISTORY_CALENDAR_REQUEST_CODE = 7269;
    public static final String HISTORY_INTENT_EXTRA_START_DATE = "HISTORY_INTENT_EXTRA_START_DATE";
    public static final String HISTORY_INTENT_EXTRA_END_DATE = "HISTORY_INTENT_EXTRA_END_DATE";

    private DateRangeCalendarView dateCalendar;
    private Button okButton;
    private Button cancelButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        configViews();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the fade replaces the default exit animation on every path
        // that ends this activity, OK and Cancel included.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // Back sets no result, so the caller gets RESULT_CANCELED; the event is recorded after
        // super runs.
        super.onBackPressed();
        BrasarioCustom.getInstance(ClubApplication.getContext())
                .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_PICKER_BTN_BACK, 1);
    }

    private void initViews() {
        setContentView(R.layout.activity_history_calendar);
        dateCalendar = findViewById(R.id.calendar);
        okButton = findViewById(R.id.filter_button);
        okButton.setText(setLanguage(R.string.history_calendar_ok_button));
        cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setText(setLanguage(R.string.sync_services_cancel));
    }

    private void configViews() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrasarioCustom.getInstance(ClubApplication.getContext())
                        .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_PICKER_FILTER, 1);
                // Without a start date nothing is returned and the screen stays open, showing a
                // localized hint.
                if (dateCalendar.getStartDate() == null) {
                    Toast.makeText(HistoryCalendarActivity.this, setLanguage(R.string.select_start_date), Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent();
                    // The start millis are stored before endCalendar is changed below. Even if
                    // endCalendar is the start calendar, as in a single-day pick, the start extra
                    // keeps its original time.
                    intent.putExtra(HISTORY_INTENT_EXTRA_START_DATE, dateCalendar.getStartDate().getTimeInMillis());
                    Calendar endCalendar;
                    if (dateCalendar.getEndDate() == null) {
                        endCalendar = dateCalendar.getStartDate();
                    } else {
                        endCalendar = dateCalendar.getEndDate();
                    }
                    // Only hour and minute are set, so the end is 23:59 of that day with seconds
                    // and milliseconds kept from the calendar. Picking a single day returns that
                    // day's start time as start and 23:59 of the same day as end.
                    endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                    endCalendar.set(Calendar.MINUTE, 59);
                    intent.putExtra(HISTORY_INTENT_EXTRA_END_DATE, endCalendar.getTimeInMillis());
                    setResult(Activity.RESULT_OK, intent);

                    finish();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrasarioCustom.getInstance(ClubApplication.getContext())
                        .registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERDATE_PICKER_BACK, 1);
                finish();
            }
        });
    }

    /**
     * Looks the string up in LocaleHelper's resources and falls back to the activity's own
     * resources if that lookup throws.
     */
    private String setLanguage(int string) {
        String gen;
        try {
            gen = LocaleHelper.getResourceLanguage(HistoryCalendarActivity.this).getString(string);
        } catch (Exception e) {
            e.printStackTrace();
            gen = getString(string);
        }
        return gen;
    }


    /**
     * Explicit intent for this activity; HistoryDateFilterActivity starts it for a result with
     * HISTORY_CALENDAR_REQUEST_CODE.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, HistoryCalendarActivity.class);
    }
}
