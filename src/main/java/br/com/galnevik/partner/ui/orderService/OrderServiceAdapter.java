/*
 * Shows service orders as cards in a RecyclerView and lets the list be narrowed by a JSON-encoded
 * text query. Each card's data goes through onBindViewHolder into mountQuestions, which rebuilds
 * the question and custom-input rows, picks the status text and action button, and computes a
 * response deadline. updateData stores a private master copy and displays it; getFilter searches
 * that copy and passes the matches to syncRows. syncRows diffs the displayed list against the new
 * one before replacing it, so RecyclerView gets precise change notifications. Button clicks and
 * filter counts are reported to the owning screen through OrderServiceAdapterInteractor, and
 * clicks are also logged as analytics events keyed by mEnvironmentOS.
 */
package br.com.galnevik.partner.ui.orderService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSAskAnswer;
import br.com.galnevik.partner.data.LeilaoOSCustomInputs;
import br.com.galnevik.partner.data.LeilaoOSQuestionEvaluation;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ml.ui.util.DimensionUtil;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.plugins.Slider.SliderImagensActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.NetworkUtil;

import com.amazonaws.util.StringUtils;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderServiceAdapter extends RecyclerView.Adapter<OrderServiceAdapter.ViewHolder> implements Filterable {

    /**
     * Master unfiltered list, always a private copy made in updateData, so later changes to the
     * caller's list do not affect searches.
     */
    protected List<LeilaoOS> mList = new ArrayList<>();
    /**
     * Rows currently displayed; every count and bind reads from it, and syncRows changes it only
     * in place.
     */
    protected List<LeilaoOS> mValuesFiltered = new ArrayList<>();
    /**
     * Result of the most recent filter pass; it is either mList itself or a new list of matches.
     */
    protected List<LeilaoOS> mFiltered = new ArrayList<>();
    private OrderServiceActivity mActivity;
    private String TAG = this.getClass().getSimpleName();
    private OrderServiceAdapterInteractor mOrderServiceAdapterInteractor;
    /**
     * Holds the last query string seen by isQueryContains, or empty when the query was null.
     */
    private String mQuerySearch = "";
    /**
     * Chooses which analytics event variant a click logs; values other than 0, 1 and 2 make the
     * photo and expansion handlers log nothing.
     */
    private int mEnvironmentOS = 0; // 0 - Order Services | 1 - In definition | 2 - Lost

    OrderServiceAdapter(OrderServiceActivity orderServiceActivity, OrderServiceAdapterInteractor orderServiceAdapterInteractor) {
        this.mActivity = orderServiceActivity;
        this.mOrderServiceAdapterInteractor = orderServiceAdapterInteractor;
    }

    @Override
    public OrderServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_service_adapter, parent, false);
        return new OrderServiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderServiceAdapter.ViewHolder holder, final int position) {

        if (mValuesFiltered == null) return;
        if (position >= mValuesFiltered.size()) return;

        // The item is read at the holder's adapter position, after the two guards above have
        // checked the bound position against the displayed list.
        final LeilaoOS leilaoOS = mValuesFiltered.get(holder.getAdapterPosition());

        // The order's own identification is shown when present; a missing order, a null
        // identification or the value "0" falls back to the numeric order id, so an identification
        // of "0" with order id 57 shows "57".
        if (leilaoOS.getLeilaoOSPedido() == null || leilaoOS.getLeilaoOSPedido().getIdentification() == null
                || "0".equals(leilaoOS.getLeilaoOSPedido().getIdentification())) {
            holder.tvOrderId.setText(String.valueOf(leilaoOS.getOrderId()));
        } else {
            holder.tvOrderId.setText(String.valueOf(leilaoOS.getLeilaoOSPedido().getIdentification()));
        }

        mountQuestions(leilaoOS, holder);
    }

    /**
     * Everything on a recycled card is set or reset here, because a holder may still carry views
     * and visibility left from a different order.
     */
    private void mountQuestions(final LeilaoOS leilaoOS, final OrderServiceAdapter.ViewHolder holder) {

        Drawable fg = ContextCompat.getDrawable(mActivity, R.drawable.bg_cv_border_white);

        // Unread orders get a green-bordered foreground and read ones a white border, so the first
        // drawable lookup is always replaced.
        if (leilaoOS.isWasRead()) {
            fg = ContextCompat.getDrawable(mActivity, R.drawable.bg_cv_border_white);
        } else {
            fg = ContextCompat.getDrawable(mActivity, R.drawable.bg_cv_border_green);
        }

        holder.cvCard.setForeground(fg);


        // Reset screen views
        holder.mLLContentFixedInputs.removeAllViews();
        // Both containers must be emptied first; otherwise the text views added below would pile
        // up on top of those from the holder's previous order.
        holder.mLLContentDinamicInputs.removeAllViews();

        // Header info
        holder.tvBoard.setText(leilaoOS.getCar().getBoard());
        String dateTime = "";

        // Any parse or format failure is swallowed, leaving the date text empty instead of failing
        // the bind; a time of 14:30:00 is shown as 02:30 PM in the 12-hour pattern.
        try {
            dateTime = ActivityUtils.formatDate(ActivityUtils.parseDate(leilaoOS.getDateRegister(), "yyyy-MM-dd'T'HH:mm:ss", null),
                    "dd/MM/yyyy hh:mm a", null);
        } catch (Exception ignored) {
        }

        holder.tvDateTime.setText(dateTime);

        /*Car form*/
        ArrayList<String> listStrImagens = new ArrayList<>();
        List<LeilaoOSAskAnswer> questions = leilaoOS.getQuestions();
        if (questions != null && questions.size() > 0) {

            // Setting up dynamic views
            for (LeilaoOSAskAnswer question : questions) {

                // Answers of type 4 hold image URLs separated by pipes; "a|b|x" is split into
                // three parts and only the parts NetworkUtil accepts go into the gallery list. A
                // null answer gives no images.
                if (question.getTypeId() == 4) { // Image

                    String strImages = question.getAnswer();
                    String[] arrImages = strImages == null ? new String[0] : strImages.split("\\|");

                    for (String url : arrImages) {
                        if (NetworkUtil.isValidUrl(url))
                            listStrImagens.add(url);
                    }
                } else {
                    // Question and answer fixed inputs
                    setTextView(holder.mLLContentFixedInputs, mActivity, question.getAsk(), true);
                    setTextView(holder.mLLContentFixedInputs, mActivity, question.getAnswer(), false);
                }
            }
        }

        holder.mLLContentExpansion.setVisibility(View.GONE);

        // Car dynamic inputs
        List<LeilaoOSCustomInputs> customInputs = leilaoOS.getCustomInputs();

        // Only custom inputs with a non-blank value produce a label and value row; i counts those,
        // so three inputs with one blank value add four text views and make the expansion area
        // visible.
        if (customInputs.size() > 0) {

            int i = 0;
            for (LeilaoOSCustomInputs customInput : customInputs) {

                if (!StringUtils.isBlank(customInput.getValue())) {
                    setTextView(holder.mLLContentDinamicInputs, mActivity, customInput.getLabel(), true);
                    setTextView(holder.mLLContentDinamicInputs, mActivity, customInput.getValue(), false);

                    i++;
                }
            }

            if (i > 0)
                holder.mLLContentExpansion.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the photo area's space on cards without images, so card
        // height does not depend on having photos.
        if (listStrImagens.size() > 0) {
            holder.mLLContentPhotos.setVisibility(View.VISIBLE);

            holder.mBtnViewPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event depends on which list this adapter is showing, read when
                    // the click happens rather than when the card was bound.
                    switch (mEnvironmentOS) {
                        case 0:
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_VIEW_PHOTOS);
                            break;
                        case 1:
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_VIEW_PHOTOS_IN_DEFINITION);
                            break;
                        case 2:
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_VIEW_PHOTOS_LOST);
                            break;
                    }

                    // Se não houver conexão, exibir mensagem
                    if (!ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                        Toast.makeText(mActivity, setLanguage(R.string.label_no_connectivity), Toast.LENGTH_SHORT).show();
                    } else {
                        showGallery(listStrImagens);
                    }
                }
            });

        } else {
            holder.mLLContentPhotos.setVisibility(View.INVISIBLE);
        }

        // Define strings conforme tipo
        int tipo = leilaoOS.getType();
        int labelDefaultAuction = R.string.string_proposal_received;

        // Button text is picked from the order type and whether it has been started; started
        // orders of types 0, 1 and 2 show finish. Only type 0 changes the status label used
        // further down.
        switch (tipo) {
            case 0:
                labelDefaultAuction = R.string.string_sourself_service;
                if (leilaoOS.isInit()) {
                    holder.btnAccept.setText(setLanguage(R.string.label_finish));
                } else {
                    holder.btnAccept.setText(setLanguage(R.string.label_im_available));
                }
                break;
            case 1:
                if (leilaoOS.isInit()) {
                    holder.btnAccept.setText(setLanguage(R.string.label_finish));
                } else {
                    holder.btnAccept.setText(setLanguage(R.string.label_send_proposal));
                }
                break;
            case 2:
                if (leilaoOS.isInit()) {
                    holder.btnAccept.setText(setLanguage(R.string.label_finish));
                } else {
                    holder.btnAccept.setText("Manual");
                }
                break;
        }

        // The button and deadline area start hidden and the status area visible; the status switch
        // then reveals the button only for open, unsubmitted orders or for orders that can be
        // deleted.
        holder.btnAccept.setVisibility(View.GONE);
        holder.mLLContentMoment.setVisibility(View.GONE);
        holder.mLLContentStatus.setVisibility(View.VISIBLE);
        holder.tvStatusLabel.setVisibility(View.GONE);
        int btn_bg = R.drawable.button_main;

        // Status 0 or 1 when not submitted shows the action button instead of status text. Status
        // 0 when submitted reports answers being synced. Status 1 when submitted reports waiting
        // for a decision, with the proposal label shown only for types 0 and 1. Statuses 3 to 6
        // swap in a red delete button.
        switch (leilaoOS.getStatusLeilaoOSId()) {
            case 0:
                if (leilaoOS.isSubmitted()) {
                    holder.tvStatus.setText(setLanguage(R.string.label_sync_answers));
                    holder.tvStatusLabel.setVisibility(View.GONE);
                } else {
                    initAuction(holder);
                }
                break;
            case 1:
                if (leilaoOS.isSubmitted()) {

                    if (leilaoOS.getType() == 0 || leilaoOS.getType() == 1) {
                        holder.tvStatusLabel.setVisibility(View.VISIBLE);
                    }

                    holder.tvStatusLabel.setText(setLanguage(labelDefaultAuction));
                    holder.tvStatus.setText(setLanguage(R.string.string_wait_definition));
                } else {
                    initAuction(holder);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                holder.tvStatus.setText(setLanguage(R.string.string_service_not_available));
                holder.btnAccept.setVisibility(View.VISIBLE);
                btn_bg = R.drawable.button_cancel_main;
                holder.btnAccept.setText(setLanguage(R.string.label_delete));
                break;

        }
        holder.btnAccept.setBackgroundResource(btn_bg);

        // The deadline is the registration time plus period in the unit named by measure; with
        // period 2 and "horas", an order registered at 10:00 gets 12:00. A measure other than the
        // three listed leaves the registration time unchanged.
        if (leilaoOS.getPeriod() > 0 && !leilaoOS.getMeasure().isEmpty()) {
            if (leilaoOS.getStatusLeilaoOSId() == 0 || leilaoOS.getStatusLeilaoOSId() == 1) {

                // The deadline row is shown only while the order is open and unsubmitted, though
                // its text is computed for submitted orders too.
                if (!leilaoOS.isSubmitted()) {
                    holder.mLLContentMoment.setVisibility(View.VISIBLE);
                }

                final String date = leilaoOS.getDateRegister();
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Calendar cal = Calendar.getInstance();

                try {
                    cal.setTime(format.parse(date));

                    switch (leilaoOS.getMeasure()) {
                        case "dias": {
                            cal.add(Calendar.DATE, leilaoOS.getPeriod());
                            break;
                        }
                        case "horas": {
                            cal.add(Calendar.HOUR_OF_DAY, leilaoOS.getPeriod());
                            break;
                        }
                        case "minutos": {
                            cal.add(Calendar.MINUTE, leilaoOS.getPeriod());
                            break;
                        }
                    }

                    String dateMoment = HelperDateUtils.getStringDate(cal.getTime());
                    holder.mTvMoment.setText(dateMoment);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }


        // The status is read when the click happens: statuses 3 to 6 remove the order locally, and
        // any other status logs a type-specific event and hands the order to onInitClick.
        holder.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (leilaoOS.getStatusLeilaoOSId() == 3 || leilaoOS.getStatusLeilaoOSId() == 4 ||
                        leilaoOS.getStatusLeilaoOSId() == 5 || leilaoOS.getStatusLeilaoOSId() == 6) {

                    mOrderServiceAdapterInteractor.onDeleteLocal(leilaoOS);

                } else {
                    if (leilaoOS.getType() == 1) {
                        registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_SEND_PROPOSAL);
                    }

                    if (leilaoOS.getType() == 0) {
                        registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_IM_AVAILABLE);
                    }

                    mOrderServiceAdapterInteractor.onInitClick(leilaoOS);
                }
            }
        });


    }

    /**
     * Every call records exactly one occurrence of the given event key.
     */
    private void registerBrasarioCustomEvent(String keyEvent) {
        BrasarioCustom brasario = BrasarioCustom.getInstance(mActivity);
        brasario.registerEvent(keyEvent, 1);
    }

    /**
     * Used for open orders that have not been submitted: the action button replaces the status
     * text.
     */
    private void initAuction(OrderServiceAdapter.ViewHolder holder) {
        holder.btnAccept.setVisibility(View.VISIBLE);
        holder.mLLContentStatus.setVisibility(View.GONE);
    }

    /**
     * Adds one row to the given container. Question rows are bold dark gray with a 3dp top margin;
     * answer rows have no margin, and a null or empty answer is replaced by the unanswered label
     * in red.
     */
    private TextView setTextView(LinearLayout linearLayout, Context context, String input, Boolean isQuestion) {

        TextView tv = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);

        if (isQuestion) {
            lp.setMargins(0, DimensionUtil.dpToPx(3), 0, 0);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextColor(mActivity.getResources().getColor(R.color.gray_dark_100));
        } else {
            lp.setMargins(0, 0, 0, 0);
            if (input == null || input.isEmpty()) {
                input = setLanguage(R.string.label_step_preview_unanswered);
                tv.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
        }

        tv.setTextSize(12);
        tv.setText(input);

        linearLayout.addView(tv);

        return tv;
    }

    /**
     * The image list is handed over through the HelperSession singleton rather than intent extras
     * before the slider screen is started.
     */
    private void showGallery(ArrayList<String> listStrImagens) {

        HelperSession.getInstance(ClubApplication.getContext()).setGalleryList(listStrImagens);
        Intent intent = new Intent(mActivity, SliderImagensActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null displayed list is counted as empty, matching the guard in onBindViewHolder.
        return mValuesFiltered == null ? 0 : mValuesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; filterable fields are matched as case-insensitive
        // substrings, and the search always starts from mList rather than the rows on screen.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                try {
                    Gson gson = new Gson();
                    String strQuery = constraint.toString();
                    QueryFilter query = gson.fromJson(strQuery, QueryFilter.class);


                    if (query == null) {
                        mFiltered = mList;
                    } else {
                        List<LeilaoOS> filtered = new ArrayList<>();
                        for (LeilaoOS item : mList) {
                            // An exception while testing a single item only leaves that item out;
                            // the rest are still searched.
                            try {
                                if (isQueryContains(item, query.getQuery())) {
                                    filtered.add(item);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        mFiltered = filtered;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mFiltered = mList;
                }
                Filter.FilterResults results = new Filter.FilterResults();
                results.values = mFiltered;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    mFiltered = (ArrayList<LeilaoOS>) results.values;
                    mOrderServiceAdapterInteractor.resultFilter(mFiltered.size());

                    syncRows(mFiltered);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Returns true on the first field that contains the query, checking question
            // evaluations first, then custom inputs, then order and car fields. A null query
            // matches every item and clears mQuerySearch.
            private boolean isQueryContains(LeilaoOS mItem, String query) {

                if (query == null) {
                    mQuerySearch = "";
                    return true;
                }

                mQuerySearch = query;

                // The search looks through question evaluations, which are separate from the
                // questions listed on the card.
                if (mItem.getQuestionEvaluations().size() > 0) {

                    for (LeilaoOSQuestionEvaluation questionEvaluation : mItem.getQuestionEvaluations()) {
                        if (!TextUtils.isEmpty(questionEvaluation.getQuestion())) {
                            if (questionEvaluation.getQuestion().toLowerCase().contains(query.toLowerCase())) {
                                return true;
                            }
                        }
                        if (!TextUtils.isEmpty(questionEvaluation.getAnswer())) {
                            if (questionEvaluation.getAnswer().toLowerCase().contains(query.toLowerCase())) {
                                return true;
                            }
                        }
                    }
                }

                if (mItem.getCustomInputs().size() > 0) {
                    for (LeilaoOSCustomInputs customInput : mItem.getCustomInputs()) {

                        if (!TextUtils.isEmpty(customInput.getLabel())) {
                            if (customInput.getLabel().toLowerCase().contains(query.toLowerCase())) {
                                return true;
                            }
                        }
                        if (!TextUtils.isEmpty(customInput.getValue())) {
                            if (customInput.getValue().toLowerCase().contains(query.toLowerCase())) {
                                return true;
                            }
                        }
                    }
                }

                // Both date forms are searchable, so "at 02" matches the long form and "pm"
                // matches any order registered in the afternoon; if parsing fails, both stay null
                // and the date checks are skipped.
                String resultTime = null;
                String resultTimeOnly = null;
                try {
                    resultTime = ActivityUtils.formatDate(ActivityUtils.parseDate(mItem.getDateRegister(), "yyyy-MM-dd'T'HH:mm:ss", null),
                            "dd/MM/yyyy 'at' hh:mm a", null);
                    resultTimeOnly = ActivityUtils.formatDate(ActivityUtils.parseDate(mItem.getDateRegister(), "yyyy-MM-dd'T'HH:mm:ss", null),
                            "hh:mm a", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Besides the dates, the order identification, the item's name and the car's
                // model, board and color are matched; the car fields count only when a car is
                // present and the field is non-empty.
                return ((mItem.getLeilaoOSPedido() != null && !TextUtils.isEmpty(mItem.getLeilaoOSPedido().getIdentification())) && mItem.getLeilaoOSPedido().getIdentification().toLowerCase().contains(query.toLowerCase()))
                        ||
                        mItem.getName().toLowerCase().contains(query.toLowerCase()) ||
                        (resultTime != null && resultTime.toLowerCase().contains(query.toLowerCase())) ||
                        (resultTimeOnly != null && resultTimeOnly.toLowerCase().contains(query.toLowerCase())) ||
                        (mItem.getCar() != null && ((!TextUtils.isEmpty(mItem.getCar().getModel()) && mItem.getCar().getModel().toLowerCase().contains(query.toLowerCase())) ||
                        (!TextUtils.isEmpty(mItem.getCar().getBoard()) && mItem.getCar().getBoard().toLowerCase().contains(query.toLowerCase())) ||
                        (!TextUtils.isEmpty(mItem.getCar().getColor()) && mItem.getCar().getColor().toLowerCase().contains(query.toLowerCase()))));
            }

        };
    }

    /**
     * Set by the owner to pick analytics keys: 0 for orders, 1 for in definition and 2 for lost,
     * as noted on the field.
     */
    void setEnvironmentOS(int environmentOS) {
        mEnvironmentOS = environmentOS;
    }

    /**
     * Replaces the master list with a copy and shows all of it; an active query is not applied
     * again until the filter runs.
     */
    void updateData(List<LeilaoOS> filterData) {
        mList = new ArrayList<>(filterData);
        syncRows(filterData);
    }

    /**
     * The diff compares the old displayed rows with the new list before the list is changed, and
     * changes are dispatched only after the contents are swapped, so each notify call sees data
     * that already matches. The argument must not be mValuesFiltered itself, since clearing that
     * list first would empty the source.
     */
    private void syncRows(List<LeilaoOS> orderInsureList) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new OrderServiceListDiffCallback(mValuesFiltered, orderInsureList));
        if (!mValuesFiltered.isEmpty()) mValuesFiltered.clear();

        mValuesFiltered.addAll(orderInsureList);
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        });
    }

    /**
     * Looks up the string in the resources for the app's chosen language, falling back to the
     * activity's own resources if that lookup throws.
     */
    private String setLanguage(int labelId) {
        try {
            return LocaleHelper.getResourceLanguage(mActivity).getString(labelId);
        } catch (Exception e) {
            e.printStackTrace();
            return mActivity.getString(labelId);
        }
    }

    /**
     * Same fallback as the single-argument version, with label filled into the string's format
     * placeholder.
     */
    private String setLanguage(int labelId, String label) {
        try {
            return LocaleHelper.getResourceLanguage(mActivity).getString(labelId, label);
        } catch (Exception e) {
            e.printStackTrace();
            return mActivity.getString(labelId, label);
        }
    }

    /**
     * Callbacks to the owning screen: onInitClick and onDeleteLocal come from the card's action
     * button, and resultFilter receives the match count after each filter pass.
     */
    interface OrderServiceAdapterInteractor {
        void showHideLayout(Boolean hideMe);

        void onInitClick(LeilaoOS leilaoOS);

        void resultFilter(int filterSize);

        void onDeleteLocal(LeilaoOS leilaoOS);
    }


    /**
     * Looks up each card's views once, when the holder is created, so binding only changes their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final CardView cvCard;
        final TextView tvOrderId;
        final TextView tvBoard;
        final TextView tvDateTime;
        final TextView tvViewPhotos;
        final TextView tvStatusLabel;
        final TextView tvStatus;
        final TextView mTvMoment;
        final LinearLayout mLLContentExpansion;
        final LinearLayout mLLContentFixedInputs;
        final LinearLayout mLLContentDinamicInputs;
        final LinearLayout mLLContentPhotos;
        final LinearLayout mLLContentMoment;
        final LinearLayout mLLContentStatus;
        final Button mBtnViewPhotos;
        final Button btnAccept;
        final ExpansionLayout mExpansionLayout;

        ViewHolder(View itemView) {
            super(itemView);

            cvCard = itemView.findViewById(R.id.cv_card);
            tvOrderId = itemView.findViewById(R.id.tv_auction_id);
            tvBoard = itemView.findViewById(R.id.tv_board);
            tvDateTime = itemView.findViewById(R.id.tv_datetime);

            tvViewPhotos = itemView.findViewById(R.id.tv_view_photos);
            tvStatusLabel = itemView.findViewById(R.id.tv_status_label);
            tvStatus = itemView.findViewById(R.id.tv_status);

            mTvMoment = itemView.findViewById(R.id.tv_moment);

            mLLContentExpansion = itemView.findViewById(R.id.ll_content_expansion);
            mLLContentFixedInputs = itemView.findViewById(R.id.ll_content_fixed_inputs);
            mLLContentDinamicInputs = itemView.findViewById(R.id.ll_content_dinamic_inputs);
            mLLContentPhotos = itemView.findViewById(R.id.ll_content_photos);
            mLLContentMoment = itemView.findViewById(R.id.ll_content_moment);
            mLLContentStatus = itemView.findViewById(R.id.ll_content_status);
            mBtnViewPhotos = itemView.findViewById(R.id.btn_view_photos);
            btnAccept = itemView.findViewById(R.id.btn_accept);

            mExpansionLayout = itemView.findViewById(R.id.expansion_layout);

            // Fires on both expand and collapse, since expanded is not checked, and reads
            // mEnvironmentOS when the event happens, so a later setEnvironmentOS also affects
            // holders that already exist.
            mExpansionLayout.addListener(new ExpansionLayout.Listener() {
                @Override
                public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                    switch (mEnvironmentOS) {
                        case 0:
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_VIEW_MORE);
                            break;
                        case 1:
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_VIEW_MORE_IN_DEFINITION);
                            break;
                        case 2:
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_VIEW_MORE_LOST);
                            break;
                    }
                }
            });
        }
    }
}
