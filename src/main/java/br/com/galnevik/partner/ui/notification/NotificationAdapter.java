/*
 * Binds stored notifications to cards and turns a tap into an action. Rows read the list held in
 * mList: a dot marks items whose status is true, and the group key "1" to "5" picks an icon. A tap
 * records an event and passes the item's millisecond string to
 * PushNotificationFB.updateNotification. It then parses the item's data into a NotificationAction.
 * By the same group key, it opens a new checklist for a plate, shows the app update prompt, opens
 * a URL in the browser or shows the message in an alert.
 */
package br.com.galnevik.partner.ui.notification;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.NotificationModel;
import br.com.galnevik.partner.data.source.local.converter.NotificationActionConverter;
import br.com.galnevik.partner.ui.firebase.PushNotificationFB;
import br.com.galnevik.partner.ui.notification.Models.NotificationAction;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.Util;

import java.util.List;

class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private String TAG = getClass().getSimpleName();
    /**
     * Holds the very list given to the constructor; updateData edits it in place rather than
     * replacing the reference.
     */
    private List<NotificationModel> mList = null;
    private NotificationActivity mActivity;

    public NotificationAdapter(NotificationActivity _activity, List<NotificationModel> listProblem) {
        mActivity = _activity;
        mList = listProblem;
    }

    /**
     * Clears then refills the held list and redraws every row; a null argument leaves the list
     * empty, so a list of 3 followed by updateData(null) gives getItemCount 0.
     */
    void updateData(List<NotificationModel> listProblem) {
        if (mList != null)
            mList.clear();
        if (listProblem != null)
            mList.addAll(listProblem);
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows whose position is past the end of the list are left unbound.
        if (mList != null && position < mList.size()) {
            final NotificationModel notificationModel = mList.get(holder.getAdapterPosition());
            // Status true, set on every notification when it is received, shows the dot; false
            // hides it so a recycled row does not keep a dot from an earlier item.
            if (notificationModel.getStatus()) {
                holder.mLLDot.setVisibility(View.VISIBLE);
            } else {
                holder.mLLDot.setVisibility(View.GONE);
            }


            holder.mTvTitle.setText(notificationModel.getTitle());
            holder.mTvBody.setText(notificationModel.getBody());
            String time = HelperDateUtils.getMomentDateTime(notificationModel.getStrDate());
            holder.mTvTime.setText(time);

            // A null group key becomes the empty string so the switch never sees null, which would
            // throw, and it then falls to the default icon.
            String groupKey = "";
            if (notificationModel.getGroupKey() != null) {
                groupKey = notificationModel.getGroupKey();
            }
            // Example: group key "3" shows the leilao_120x120 image, while "7" or a missing key
            // shows the default icon.
            switch (groupKey) {

                case "1":
                    //checklist
                    holder.mIvImage.setImageResource(R.drawable.checklist_em_espera_app);
                    break;
                case "2":
                    //app update
                    holder.mIvImage.setImageResource(R.drawable.atualizacao_app);
                    break;
                case "3":
                    //auction
                    holder.mIvImage.setImageResource(R.drawable.leilao_120x120);
                    break;
                case "4":
                    //link
                    holder.mIvImage.setImageResource(R.drawable.link_app);
                    break;
                case "5":
                    //msg
                    holder.mIvImage.setImageResource(R.drawable.msg_app);
                    break;

                default:
                    holder.mIvImage.setImageResource(R.drawable.ic_notifications_none_blackk_24dp);

            }
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    private void goToInAuction() {
    }

    /**
     * Starts NovoPedidoActivity for a plate from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK; REORDER_TO_FRONT brings an existing instance in the task forward
     * instead of stacking a new one, and the notification screen is then finished.
     */
    private void goToNewChecklist(String _placa) {

        Intent intent = new Intent(mActivity, NovoPedidoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("code_placa", _placa);
        intent.putExtra("ORIGIN_CHECKLIST_START", "NOTIFICAÇÃO");
        ClubApplication.getContext().startActivity(intent);
        mActivity.finish();

    }

    /**
     * Same as the one-argument form, plus the service id under "code_servico".
     */
    private void goToNewChecklist(String _placa, String _code_service) {

        Intent intent = new Intent(mActivity, NovoPedidoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("code_placa", _placa);
        intent.putExtra("code_servico", _code_service);
        intent.putExtra("ORIGIN_CHECKLIST_START", "NOTIFICAÇÃO");
        ClubApplication.getContext().startActivity(intent);
        mActivity.finish();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIvImage;
        final TextView mTvTitle;
        final TextView mTvBody;
        final TextView mTvTime;
        final CardView mCardview;
        final LinearLayout mLLDot;

        public ViewHolder(View view) {
            super(view);

            mLLDot = view.findViewById(R.id.statusDot);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvBody = (TextView) view.findViewById(R.id.tv_body);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mIvImage = (ImageView) view.findViewById(R.id.iv_image);
            mCardview = (CardView) view.findViewById(R.id.card_view);

            // The listener is attached once per holder but reads getAdapterPosition at click time,
            // so a recycled holder acts on whatever item it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition is negative (NO_POSITION) while the row is being removed
                    // or after notifyDataSetChanged until the next layout, so such clicks are
                    // ignored.
                    if (mList == null || getAdapterPosition() < 0 || getAdapterPosition() >= mList.size()) {
                        return;
                    }

                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_NOTIFICATIONS_OPEN, 1);



                    NotificationModel notificationModel = mList.get(getAdapterPosition());

                    String groupKey = "";
                    if (notificationModel.getGroupKey() != null) {
                        groupKey = notificationModel.getGroupKey();
                    }
                    PushNotificationFB pushNotificationFB = PushNotificationFB.getInstance(ClubApplication.getContext());
                    // The item's millisecond string, written at receipt by
                    // NotificationReceivedHandler, is what is passed to updateNotification.
                    pushNotificationFB.updateNotification(notificationModel.getStrDateMills());

                    NotificationAction action = NotificationActionConverter.toObject(notificationModel.getData());
                    switch (groupKey) {

                        // A plate plus a non-empty service id opens the checklist with both; a
                        // plate alone, or an empty service id, opens it with the plate only; no
                        // plate does nothing. For example a present plate with service id "" takes
                        // the one-argument call.
                        case "1":
                            //checklist
                            if (action.getPlaca() != null && action.getIdServico() != null
                                    && !action.getIdServico().isEmpty()) {
                                goToNewChecklist(action.getPlaca(), action.getIdServico());
                            } else if (action.getPlaca() != null) {
                                goToNewChecklist(action.getPlaca());
                            }
                            break;
                        case "2":
                            //app update
                            Util.showSweetAlertToUpdateApp(mActivity);
                            break;
                        case "3":
                            goToInAuction();
                            break;
                        case "4":
                            //link
                            ActivityUtils.openUrlBrowser(action.getUrl());
                            break;
                        case "5":
                            //msg
                            BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_NOTIFICATIONS_ALERT_OK, 1);
                            Util.showSweetAlert(mActivity, notificationModel.getTitle(), notificationModel.getBody());

                            break;

                        default:
                            //nothing to do
                            Log.i(TAG, "empty");

                    }

                }
            });
        }
    }
}
