/*
 * Renders the dashboard's menu cards in a RecyclerView and turns taps on them into screen
 * launches. Binding a card sets its title, icon and color, and for card ids 10, 5, 4 and 3 it
 * subscribes to a LiveData count from a view model taken from the host activity. Each count is
 * shown on the card while the holder still carries that id in its tag, and is passed on to
 * ProviderFB; three of the four are also written to HelperSession. A tap reads the id from the
 * current menu list at the holder's position and starts the matching activity or scanner. The host
 * must be an AppCompatActivity, because the constructor casts it.
 */
package br.com.galnevik.partner.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.MenuDashboard;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ml.ocr.OcrCaptureActivity;
import br.com.galnevik.partner.ml.ui.camera.CameraActivity;
import br.com.galnevik.partner.ui.chat.ChatActivity;
import br.com.galnevik.partner.ui.chat.ChatViewModel;
import br.com.galnevik.partner.ui.checklistReport.ChecklistReportActivity;
import br.com.galnevik.partner.ui.checklistSchedule.ChecklistScheduleActivity;
import br.com.galnevik.partner.ui.checklistSchedule.PedidosLocalViewModel;
import br.com.galnevik.partner.ui.firebase.Models.ProviderModelFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.firebase.ProviderFB;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.orderService.OrderServiceActivity;
import br.com.galnevik.partner.ui.orderService.OrderServiceViewModel;
import br.com.galnevik.partner.ui.scanner.ScannerActivity;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionActivity;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionViewModel;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;

public class MenuDashboardAdapter extends RecyclerView.Adapter<MenuDashboardAdapter.ItemHolder> {
    private String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    protected List<MenuDashboard> mMenuList;
    private final HelperSession mHelperSession;

    private final PedidosLocalViewModel mViewLocalModel;
    private final FormViewModel mFormViewModel;
    private final OrderServiceViewModel mAuctionViewModel;
    private final ChatViewModel mChatViewModel;
    private final ServiceDistributionViewModel mServiceDistributionViewModel;

    private MainFragment.IShowListChecklist mIShowListChecklist;

    /**
     * The casts throw ClassCastException unless activity is an AppCompatActivity. Every view model
     * is obtained from that activity, so counts are observed against its lifecycle rather than
     * against individual cards.
     */
    public MenuDashboardAdapter(Context context, Activity activity, List<MenuDashboard> menuList) {
        mContext = context;
        mActivity = activity;
        mMenuList = menuList;
        mViewLocalModel = HelperModelsView.obtainViewModelPedidosLocal((AppCompatActivity) activity);
        mFormViewModel =  HelperModelsView.obtainViewModelForm((AppCompatActivity) mActivity);
        mAuctionViewModel = HelperModelsView.obtainViewModelAuction((AppCompatActivity) mActivity);
        mChatViewModel = HelperModelsView.obtainViewModelChat((AppCompatActivity) mActivity);
        mServiceDistributionViewModel = HelperModelsView.obtainViewModelServiceDistribution((AppCompatActivity) mActivity);
        mHelperSession =new HelperSession(ClubApplication.getContext());
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned holder view itself;
        // attaching it here as well would make it fail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_menu_dashboard, parent, false);
        return new ItemHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        final MenuDashboard menuDashboard = mMenuList.get(position);

        holder.mTitle.setText(menuDashboard.getTitle());
        holder.mImage.setImageResource(menuDashboard.getIcon());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". Any other string makes
        // it throw, which fails the whole bind.
        holder.mCardView.setCardBackgroundColor(Color.parseColor(menuDashboard.getColor()));
        // Holders are reused, so the description is first shown again and the default branch hides
        // it for cards without a count. A reused holder may still hold an old number, but it stays
        // invisible.
        holder.mDescription.setVisibility(View.VISIBLE);
        // The card id is stored as the holder's tag so that observers can later check, through
        // isBoundTo, which card the holder shows now.
        holder.itemView.setTag(menuDashboard.getId());

        // Each bind adds another observer tied to the activity's lifecycle, not to this holder. It
        // stays until the activity is destroyed and writes into the holder it captured only while
        // that holder still shows the same card.
        switch (menuDashboard.getId()) {
            // Card id 10 shows distributed services, 5 shows chats, 4 shows checklists and 3 shows
            // orders in auction. Every other id has no count.
            case 10:
                getQuantityServiceDistribution(holder);
                break;
            case 5:
                getQuantityChat(holder);
                break;
            case 4:
                getQuantityChecklist(holder);
                break;
            case 3:
                getQuantityInAuction(holder);
                break;
            default:
                holder.mDescription.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The new list is kept by reference, not copied. notifyDataSetChanged rebinds every visible
     * card, so each visible card with a count subscribes again.
     */
    void updateData(List<MenuDashboard> data) {
        this.mMenuList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list is treated as an empty menu instead of throwing.
        return mMenuList != null ? this.mMenuList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it identifies a card only as long as the list order does
        // not change.
        return position;
    }

    /**
     * The id is boxed and compared with equals against the tag set in onBindViewHolder; a null tag
     * gives false. For example, a holder that showed card 4 and is now rebound to card 7 has tag
     * 7, so isBoundTo(holder, 4) is false and a late checklist count leaves its text alone.
     */
    private boolean isBoundTo(ItemHolder holder, int id) {
        return Integer.valueOf(id).equals(holder.itemView.getTag());
    }

    /**
     * The holder looks up its views once and acts as its own click listener, so routing happens at
     * tap time using the adapter's current list.
     */
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mTitle;
        TextView mDescription;
        ImageView mImage;
        CardView mCardView;
        LinearLayout mLinearLayout;

        public ItemHolder(View item) {
            super(item);
            mTitle = item.findViewById(R.id.tvTitle);
            mDescription = item.findViewById(R.id.tvDescription);
            mImage = item.findViewById(R.id.ivImage);
            mCardView = item.findViewById (R.id.cvCardView);
            mLinearLayout = item.findViewById (R.id.llCardView);
            item.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = null;
            // NO_POSITION is returned while the holder is being removed or the data is pending
            // layout; reading the list at -1 would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The id comes from the list at the current adapter position, not from the tag, so a
            // tap always follows the data as it is now.
            switch (mMenuList.get(getAdapterPosition()).getId()) {
                case 1:
                    // isInternetConnection already shows a toast when offline; intent then stays
                    // null and nothing opens. Card 2 opens the same screen without this check.
                    if(isInternetConnection()) {
                        intent = new Intent(view.getContext(), ChecklistReportActivity.class);
                    }
                    break;

                case 2:
                    intent = new Intent(view.getContext(), ChecklistReportActivity.class);
                    break;

                case 3:
                    intent = new Intent(view.getContext(), OrderServiceActivity.class);
                    break;

                case 4:
                    intent = new Intent(view.getContext(), ChecklistScheduleActivity.class);
                    break;

                case 5:
                    intent = new Intent(view.getContext(), ChatActivity.class);
                    break;

                case 6:
                    // This card starts its own activity for a result, so intent stays null here
                    // and the result reaches the host activity with request code 1111.
                    openScannerBoard(view);
                    break;

                case 7:

                    // The stored flash status is cleared in the session before every scan from
                    // this card.
                    mHelperSession.setStatusFlash(false);

                    // view.getContext() must be an Activity for this cast. initiateScan starts
                    // ScannerActivity for a result with IntentIntegrator's request code, so the
                    // host activity receives the scanned value.
                    IntentIntegrator integrator = new IntentIntegrator((Activity) view.getContext());
                    integrator.setCaptureActivity(ScannerActivity.class);
                    integrator.setBeepEnabled(false);
                    integrator.setOrientationLocked(false);
                    integrator.initiateScan();

                    break;

                case 8:
                    // The position is passed along, but goToNovoPedido does not read it.
                    goToNovoPedido(view, getAdapterPosition());
                    break;

                case 10:
                    intent = new Intent(view.getContext(), ServiceDistributionActivity.class);
                    break;
                default:
                    break;
            }

            // intent is still null for cards 6, 7 and 8, for unknown ids, and for card 1 when
            // offline; those cases either launched something already or do nothing.
            if(intent != null){
                view.getContext().startActivity(intent);
            }
        }
    }

    private void getQuantityToSync(final ItemHolder holder) {
        mFormViewModel.getQuantityToSync().observe((AppCompatActivity) mActivity, new Observer<List<QuestionForm>>() {
            @Override
            public void onChanged(List<QuestionForm> list) {
                if (list != null) {
                    try {

                        int value = list.size();
                        mHelperSession.setProviderOptions(2, value);
                        holder.mDescription.setText(String.valueOf(value));


                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                            holder.mCardView.getBackground().setHotspot((holder.mCardView.getWidth() ) / 2.0F, (holder.mCardView.getHeight()) / 2.0F);

                        }

                        //Providers registration to receive notifications
                        ProviderFB.getInstance(ClubApplication.getContext())
                                .setOperator(ProviderModelFB._ChecklistsToSync, 0,value,null, null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Each emission stores the count in session option 1, not option 4, so card ids and option
     * numbers differ. The text is updated only if the holder still shows card 4, and the count is
     * sent to ProviderFB as checklists on hold. Any exception is reported with
     * PartnerFB.reportCrash instead of crashing the observer.
     */
    private void getQuantityChecklist(final ItemHolder holder) {
        mViewLocalModel.getChecklistsCount().observe((AppCompatActivity) mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                try {
                    mHelperSession.setProviderOptions(1, count);
                    if (isBoundTo(holder, 4)) holder.mDescription.setText(String.valueOf(count));

                    //Providers registration to receive notifications
                    ProviderFB.getInstance(ClubApplication.getContext())
                            .setOperator(ProviderModelFB._ChecklistsOnHold, 0,count,null, null);



                } catch (Exception e) {
                    PartnerFB.reportCrash(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as the checklist count, but it uses session option 6, card 10 and the
     * available-services key. The session write and the ProviderFB call run whether or not the
     * holder still shows card 10.
     */
    private void getQuantityServiceDistribution(final ItemHolder holder) {
        mServiceDistributionViewModel.getServiceListCount().observe((AppCompatActivity) mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                try {
                    mHelperSession.setProviderOptions(6, count);
                    if (isBoundTo(holder, 10)) holder.mDescription.setText(String.valueOf(count));

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        // From API 21 on, this moves the card background's ripple hotspot to the
                        // card's center. It runs even when the holder has been rebound to another
                        // card.
                        holder.mCardView.getBackground().setHotspot((holder.mCardView.getWidth() ) / 2.0F, (holder.mCardView.getHeight()) / 2.0F);

                    }

                    //Providers registration to receive notifications
                    ProviderFB.getInstance(ClubApplication.getContext())
                            .setOperator(ProviderModelFB._AvailableServices, 0,count,null, null);


                } catch (Exception e) {
                    PartnerFB.reportCrash(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Auction counts go to session option 4, appear only while the holder shows card 3, and are
     * reported to ProviderFB as auctions on hold.
     */
    private void getQuantityInAuction(final ItemHolder holder) {
        mAuctionViewModel.getLeilaoOSCount().observe((AppCompatActivity) mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {

                try {
                    mHelperSession.setProviderOptions(4, count);
                    if (isBoundTo(holder, 3)) holder.mDescription.setText(String.valueOf(count));

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        holder.mCardView.getBackground().setHotspot((holder.mCardView.getWidth() ) / 2.0F, (holder.mCardView.getHeight()) / 2.0F);
                    }


                    //Providers registration to receive notifications
                    ProviderFB.getInstance(ClubApplication.getContext())
                            .setOperator(ProviderModelFB._AuctionOnHold, 0,count,null, null);


                } catch (Exception e) {
                    PartnerFB.reportCrash(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The view model is asked for chats with status 1. Unlike the other counts, this one is not
     * written to HelperSession; it is only shown on card 5 and reported to ProviderFB. Exceptions
     * are printed but not reported.
     */
    private void getQuantityChat(final ItemHolder holder) {
        mChatViewModel.getCountListByStatus(1).observe((AppCompatActivity) mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                try {
                    if (isBoundTo(holder, 5)) holder.mDescription.setText(String.valueOf(count));
                    //Providers registration to receive notifications
                    ProviderFB.getInstance(ClubApplication.getContext())
                            .setOperator(ProviderModelFB._ChatOnHold, 0,count,null, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The extra tells NovoPedidoActivity that the flow started from a new checklist.
     */
    private void goToNovoPedido(View view, int position){
        Intent intent = new Intent(view.getContext(), NovoPedidoActivity.class);
        intent.putExtra("ORIGIN_CHECKLIST_START", "NOVO CHECKLIST");
        view.getContext().startActivity(intent);
    }

    /**
     * The view's context must be an Activity. CameraActivity receives the OCR output file path
     * from ActivityUtils, both native-mode flags set to true and the plate content type. Its
     * result returns to the host activity with request code 1111.
     */
    private void openScannerBoard(View v) {
        final Activity activity = (Activity) v.getContext();

        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("outputFilePath", ActivityUtils.getSaveFileOCR(activity.getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("nativeEnable", true);
        intent.putExtra("contentType", "boardCar");

        activity.startActivityForResult(intent, 1111);

    }

    private void openScannerBoard_(View v) {
        final Activity activity = (Activity) v.getContext();


        // launch Ocr capture activity.
        activity.getIntent().getBooleanExtra("AutoFocus", false);
        activity.getIntent().getBooleanExtra("UseFlash", false);

        Intent intent = new Intent(activity, OcrCaptureActivity.class);
        intent.putExtra("AutoFocus", true);
        intent.putExtra("contentType", "boardCar");
        activity.startActivityForResult(intent, 9003);

    }

    private String setLanguage(int value) {
        String sLanguage = "";

        try {
            sLanguage = LocaleHelper.getResourceLanguage(mActivity).getString(value);
        } catch (Exception e) {
            e.printStackTrace();
            sLanguage = mActivity.getString(value);
        }

        return sLanguage;
    }

    /**
     * Returns true only when ActivityUtils reports a network. Otherwise it shows the
     * no-connectivity toast, if the application context exists, and returns false, so the result
     * is never null.
     */
    private Boolean isInternetConnection() {

        if(ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){
            return true;
        }else {
            if(ClubApplication.getContext() != null) {
                Toast.makeText(
                        ClubApplication.getContext(),
                        ClubApplication.getContext().getString(R.string.label_no_connectivity),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }

        return false;
    }
}
