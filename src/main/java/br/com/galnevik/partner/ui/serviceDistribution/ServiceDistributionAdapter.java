/*
 * Turns distributed services into cards that use the auction row layout. updateData copies the
 * loaded list into mList and shows all of it. getFilter parses a JSON QueryFilter, keeps the items
 * whose text fields contain the query, reports the count to the host and shows the result. Each
 * bind fills the id, plate, date, name and service, then sets the button's text, background and
 * visibility from the status. The button asks the host either to start or finish the service, or
 * to delete it locally. Labels go through LocaleHelper so they follow the app language.
 */
package br.com.galnevik.partner.ui.serviceDistribution;

import android.content.Context;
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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.ml.ui.util.DimensionUtil;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the distributed services as cards, with the same row layout as the auctions
 * (order_service_adapter). mList holds all loaded items, mFiltered the last filter result and
 * mValuesFiltered the rows actually displayed.
 */
public class ServiceDistributionAdapter extends RecyclerView.Adapter<ServiceDistributionAdapter.ViewHolder> implements Filterable {

    /**
     * The filter always runs over this list, so new data reaches it only through updateData.
     */
    protected List<ServiceDistributionModel> mList = new ArrayList<>();
    /**
     * Replaced by a fresh copy on each sync and never edited in place.
     */
    protected List<ServiceDistributionModel> mValuesFiltered = new ArrayList<>();
    /**
     * May be the very same object as mList when the query is empty or cannot be parsed.
     */
    protected List<ServiceDistributionModel> mFiltered = new ArrayList<>();
    private ServiceDistributionActivity mActivity;
    private String TAG = this.getClass().getSimpleName();
    private IAdapterInteractor mIAdapterInteractor;
    private int mEnvironmentOS = 0; // 0 - Available | 1 - In definition | 2 - Lost

    ServiceDistributionAdapter(ServiceDistributionActivity serviceDistributionActivity, IAdapterInteractor iAdapterInteractor) {
        this.mActivity = serviceDistributionActivity;
        this.mIAdapterInteractor = iAdapterInteractor;
    }

    @Override
    public ServiceDistributionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sections the auction layout has but a distribution lacks are hidden in mountInfo.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_service_adapter, parent, false);
        return new ServiceDistributionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ServiceDistributionAdapter.ViewHolder holder, final int position) {

        if (mValuesFiltered == null) return;
        // A position past the shown rows binds nothing instead of throwing.
        if (position >= mValuesFiltered.size()) return;

        // Reads the row at the holder's current adapter position, not the position argument.
        final ServiceDistributionModel serviceDistribution = mValuesFiltered.get(holder.getAdapterPosition());

        // The identification is shown when present. When it is missing or "0", the id is shown
        // instead.
        if (TextUtils.isEmpty(serviceDistribution.getIdentification()) || "0".equals(serviceDistribution.getIdentification())) {
            holder.tvOrderId.setText(String.valueOf(serviceDistribution.getId()));
        } else {
            holder.tvOrderId.setText(serviceDistribution.getIdentification());
        }

        mountInfo(serviceDistribution, holder);
    }

    private void mountInfo(final ServiceDistributionModel serviceDistribution, final ServiceDistributionAdapter.ViewHolder holder) {

        Drawable fg;
        // Unread services get the green border and read ones the white border.
        if (serviceDistribution.isWasRead()) {
            fg = ContextCompat.getDrawable(mActivity, R.drawable.bg_cv_border_white);
        } else {
            fg = ContextCompat.getDrawable(mActivity, R.drawable.bg_cv_border_green);
        }
        holder.cvCard.setForeground(fg);

        // Reset screen views
        holder.mLLContentFixedInputs.removeAllViews();
        holder.mLLContentDinamicInputs.removeAllViews();

        // Header info
        holder.tvBoard.setText(serviceDistribution.getBoard());
        // A date that cannot be parsed shows as empty text.
        holder.tvDateTime.setText(formatDateRegister(serviceDistribution, "dd/MM/yyyy hh:mm a"));

        // Name and service of the distribution
        if (!TextUtils.isEmpty(serviceDistribution.getName())) {
            // The name is added as a bold label with no value line below it. An empty name adds
            // nothing.
            setTextView(holder.mLLContentFixedInputs, mActivity, serviceDistribution.getName(), true);
        }
        if (serviceDistribution.getCarService() != null) {
            // Adds the service heading and then its title. An empty title appears as the red
            // "unanswered" text from setTextView.
            setTextView(holder.mLLContentFixedInputs, mActivity, setLanguage(R.string.item_label_service), true);
            setTextView(holder.mLLContentFixedInputs, mActivity, serviceDistribution.getCarService().getTitle(), false);
        }

        // A distribution carries no photos, custom inputs shown here or deadline.
        holder.mLLContentPhotos.setVisibility(View.GONE);
        holder.mLLContentExpansion.setVisibility(View.GONE);
        holder.mLLContentMoment.setVisibility(View.GONE);

        // Finished or lost services replace this text with "delete" in the switch below.
        if (serviceDistribution.isInit()) {
            holder.btnAccept.setText(setLanguage(R.string.label_finish));
        } else {
            holder.btnAccept.setText(setLanguage(R.string.label_im_available));
        }

        // The button and status label are reset before the status switch, so visibility left over
        // from a recycled row does not carry into this one.
        holder.btnAccept.setVisibility(View.GONE);
        holder.mLLContentStatus.setVisibility(View.VISIBLE);
        holder.tvStatusLabel.setVisibility(View.GONE);
        int btn_bg = R.drawable.button_main;

        // A status not listed here leaves the button hidden, the status panel visible and tvStatus
        // unchanged.
        switch (serviceDistribution.getStatus()) {
            case ServiceDistributionModel.IStatus.OPEN:
                // A submitted open service shows that it is waiting for sync. An unsubmitted one
                // shows the action button instead of the status panel.
                if (serviceDistribution.isSubmitted()) {
                    holder.tvStatus.setText(setLanguage(R.string.label_sync_answers));
                } else {
                    initService(holder);
                }
                break;
            case ServiceDistributionModel.IStatus.AWAITING_REVIEW:
                if (serviceDistribution.isSubmitted()) {
                    holder.tvStatus.setText(setLanguage(R.string.string_wait_definition));
                } else {
                    initService(holder);
                }
                break;
            // All four end states fall through to the same "not available" text and red delete
            // button.
            case ServiceDistributionModel.IStatus.ANOTHER_WINNER:
            case ServiceDistributionModel.IStatus.FINISHED:
            case ServiceDistributionModel.IStatus.CANCELED:
            case ServiceDistributionModel.IStatus.REMOVED:
                holder.tvStatus.setText(setLanguage(R.string.string_service_not_available));
                holder.btnAccept.setVisibility(View.VISIBLE);
                btn_bg = R.drawable.button_cancel_main;
                holder.btnAccept.setText(setLanguage(R.string.label_delete));
                break;
        }
        // Set after the switch so every bind resets the background. Only the end states get the
        // cancel drawable.
        holder.btnAccept.setBackgroundResource(btn_bg);

        holder.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Lost services are labelled "delete" above, so the same button removes the item
                // locally instead of starting it.
                if (ServiceDistributionModel.IStatus.CANCELED_ORDERS.contains(serviceDistribution.getStatus())) {
                    mIAdapterInteractor.onDeleteLocal(serviceDistribution);
                } else {
                    if (!serviceDistribution.isInit()) {
                        registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_IM_AVAILABLE);
                    }
                    mIAdapterInteractor.onInitClick(serviceDistribution);
                }
            }
        });
    }

    private void registerBrasarioCustomEvent(String keyEvent) {
        BrasarioCustom brasario = BrasarioCustom.getInstance(mActivity);
        // Each tap adds one occurrence of the event.
        brasario.registerEvent(keyEvent, 1);
    }

    /**
     * A service that is not yet accepted shows the action button in place of the status panel.
     */
    private void initService(ServiceDistributionAdapter.ViewHolder holder) {
        holder.btnAccept.setVisibility(View.VISIBLE);
        holder.mLLContentStatus.setVisibility(View.GONE);
    }

    /**
     * The register date in the given pattern, or "" when it cannot be parsed.
     */
    private String formatDateRegister(ServiceDistributionModel serviceDistribution, String pattern) {
        try {
            // Parses the stored timestamp in the "yyyy-MM-dd'T'HH:mm:ss" form and reformats it.
            // Any exception from either step yields "".
            return ActivityUtils.formatDate(ActivityUtils.parseDate(serviceDistribution.getDateRegister(), "yyyy-MM-dd'T'HH:mm:ss", null),
                    pattern, null);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Labels are bold dark gray with a 3dp top margin. An empty or null value is replaced by the
     * "unanswered" label in red. The text size is 12sp.
     */
    private TextView setTextView(LinearLayout linearLayout, Context context, String input, Boolean isLabel) {

        TextView tv = new TextView(context);
        // The params object is the same one the view holds, so margins set on it below still
        // apply.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);

        if (isLabel) {
            // dpToPx turns 3dp into pixels for the screen density.
            lp.setMargins(0, DimensionUtil.dpToPx(3), 0, 0);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextColor(mActivity.getResources().getColor(R.color.gray_dark_100));
        } else {
            lp.setMargins(0, 0, 0, 0);
            // Only value lines get the red fallback. An empty label stays empty.
            if (input == null || input.isEmpty()) {
                input = setLanguage(R.string.label_step_preview_unanswered);
                tv.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
        }

        // TextView.setTextSize with no unit reads the 12 as sp.
        tv.setTextSize(12);
        tv.setText(input);

        linearLayout.addView(tv);

        return tv;
    }

    @Override
    public int getItemCount() {
        return mValuesFiltered == null ? 0 : mValuesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint is a QueryFilter serialized as JSON. When it parses to null, or
                // parsing throws, every item is kept.
                try {
                    // A null constraint makes toString throw. The outer catch then keeps every
                    // item.
                    QueryFilter query = new Gson().fromJson(constraint.toString(), QueryFilter.class);

                    if (query == null) {
                        // Example: an empty constraint parses to null under Gson, so every item is
                        // kept.
                        mFiltered = mList;
                    } else {
                        List<ServiceDistributionModel> filtered = new ArrayList<>();
                        for (ServiceDistributionModel item : mList) {
                            // An exception while matching one item only drops that item.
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
                // Filter runs performFiltering on a worker thread and publishResults on the main
                // thread, and both write mFiltered.
                FilterResults results = new FilterResults();
                results.values = mFiltered;

                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    mFiltered = (List<ServiceDistributionModel>) results.values;
                    // The host gets the filtered count before the rows change.
                    mIAdapterInteractor.resultFilter(mFiltered.size());

                    // Copies the result into the shown rows and redraws them all.
                    syncRows(mFiltered);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Case-insensitive substring match over identification, name, board, service title and
            // register time. A null query matches everything.
            private boolean isQueryContains(ServiceDistributionModel item, String query) {

                if (query == null) {
                    return true;
                }

                // Example: the query "AbC" becomes "abc" and matches a board "XABC12", whose
                // lowercase form is "xabc12". Both sides are lowercased in the default locale.
                String lowerQuery = query.toLowerCase();

                return contains(item.getIdentification(), lowerQuery)
                        || contains(item.getName(), lowerQuery)
                        || contains(item.getBoard(), lowerQuery)
                        || (item.getCarService() != null && contains(item.getCarService().getTitle(), lowerQuery))
                        || contains(formatDateRegister(item, "dd/MM/yyyy hh:mm a"), lowerQuery);
            }

            private boolean contains(String value, String lowerQuery) {
                // A null or empty field never matches, whatever the query.
                return !TextUtils.isEmpty(value) && value.toLowerCase().contains(lowerQuery);
            }
        };
    }

    /**
     * The tab being shown; see ServiceDistributionModel.IEnvironment.
     */
    void setEnvironmentOS(int environmentOS) {
        mEnvironmentOS = environmentOS;
    }

    void updateData(List<ServiceDistributionModel> filterData) {
        // A new list, so a filter result that is mList itself is not cleared with it.
        mList = new ArrayList<>(filterData);
        // Showing new data drops any earlier filter result until the filter runs again.
        syncRows(mList);
    }

    private void syncRows(List<ServiceDistributionModel> serviceDistributionList) {
        // A copy, so changes to mList or mFiltered do not alter the shown rows without a notify.
        mValuesFiltered = new ArrayList<>(serviceDistributionList);
        // Rebinds every row, without per-item change animations.
        notifyDataSetChanged();
    }

    private String setLanguage(int labelId) {
        try {
            // Falls back to the activity's own string if the localized lookup throws.
            return LocaleHelper.getResourceLanguage(mActivity).getString(labelId);
        } catch (Exception e) {
            e.printStackTrace();
            return mActivity.getString(labelId);
        }
    }

    /**
     * Callbacks to the hosting screen for starting, deleting and filtering items.
     */
    interface IAdapterInteractor {
        void showHideLayout(Boolean showLayout);

        /**
         * Called from the button both to start a service and to finish one that has started.
         */
        void onInitClick(ServiceDistributionModel serviceDistributionModel);

        /**
         * Receives the number of items the filter kept.
         */
        void resultFilter(int listSize);

        /**
         * Called for services whose status is in CANCELED_ORDERS.
         */
        void onDeleteLocal(ServiceDistributionModel serviceDistributionModel);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        final CardView cvCard;
        final TextView tvOrderId;
        final TextView tvBoard;
        final TextView tvDateTime;
        final TextView tvStatusLabel;
        final TextView tvStatus;
        final LinearLayout mLLContentExpansion;
        final LinearLayout mLLContentFixedInputs;
        final LinearLayout mLLContentDinamicInputs;
        final LinearLayout mLLContentPhotos;
        final LinearLayout mLLContentMoment;
        final LinearLayout mLLContentStatus;
        final Button btnAccept;

        ViewHolder(View itemView) {
            super(itemView);

            cvCard = itemView.findViewById(R.id.cv_card);
            // The ids are the auction layout's own, so the order id is read from tv_auction_id.
            tvOrderId = itemView.findViewById(R.id.tv_auction_id);
            tvBoard = itemView.findViewById(R.id.tv_board);
            tvDateTime = itemView.findViewById(R.id.tv_datetime);

            tvStatusLabel = itemView.findViewById(R.id.tv_status_label);
            tvStatus = itemView.findViewById(R.id.tv_status);

            mLLContentExpansion = itemView.findViewById(R.id.ll_content_expansion);
            mLLContentFixedInputs = itemView.findViewById(R.id.ll_content_fixed_inputs);
            mLLContentDinamicInputs = itemView.findViewById(R.id.ll_content_dinamic_inputs);
            mLLContentPhotos = itemView.findViewById(R.id.ll_content_photos);
            mLLContentMoment = itemView.findViewById(R.id.ll_content_moment);
            mLLContentStatus = itemView.findViewById(R.id.ll_content_status);
            btnAccept = itemView.findViewById(R.id.btn_accept);
        }
    }
}
