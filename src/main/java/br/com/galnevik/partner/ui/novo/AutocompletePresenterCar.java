/*
 * Supplies car-plate suggestions to an autocomplete popup. Each query is lowercased and sent to
 * CarViewModel: to the online lookup when the network is up, and to the local search when it is
 * not. Both paths keep only cars that have a board, then put that list into the shared Adapter and
 * refresh it. The Adapter shows one row per car, or a single placeholder row when it has no data.
 * Tapping a car row passes that Car to dispatchClick.
 */
package br.com.galnevik.partner.ui.novo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.source.CarsDataSource;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.gson.Gson;
import com.otaliastudios.autocomplete.RecyclerViewPresenter;

import java.util.ArrayList;
import java.util.List;

public class AutocompletePresenterCar extends RecyclerViewPresenter<Car> {

    private CarViewModel mCarViewModel;
    protected Adapter adapter;
    private Context mContext;

    private String TAG = getClass().getSimpleName();



    private static Gson mGson = new Gson();

    /**
     * The context must be an AppCompatActivity, or the cast below throws ClassCastException. The
     * offline path later casts the same context to Activity as well.
     */
    public AutocompletePresenterCar(Context context) {
        super(context);
        mContext = context;

        mCarViewModel = HelperModelsView.obtainViewModelCar((AppCompatActivity) context);
    }

    /**
     * Both sizes are WRAP_CONTENT, so the popup takes the size of its rows instead of a fixed
     * size.
     */
    @Override
    protected PopupDimensions getPopupDimensions() {
        PopupDimensions dims = new PopupDimensions();
        dims.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dims.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return dims;
    }

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        adapter = new Adapter();
        return adapter;
    }

    /**
     * A null query does nothing at all, so the rows from the previous query stay on screen.
     */
    @Override
    protected void onQuery(@Nullable CharSequence query) {
        if (query != null) {
            query = query.toString().toLowerCase();

            try {

                // The network check is made again for every query, so the source can switch
                // between online and offline from one keystroke to the next.
                if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

                    mCarViewModel.getListCarByBoard(query.toString(), new CarsDataSource.IListCallBack() {
                        @Override
                        public void onSuccess(List<Car> carModels) {
                            List<Car> list = new ArrayList<>();
                            // An empty result still goes through setData below, so the old
                            // suggestions are replaced by the single placeholder row.
                            if (!carModels.isEmpty()) {
                                for (Car mCar : carModels) {
                                    if (mCar.getBoard() != null) {
                                        list.add(mCar);
                                    }
                                }
                            }
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                        }

                        // On failure the adapter is not touched, so the previous suggestions stay
                        // visible.
                        @Override
                        public void onFailure() {
                        }
                    });

                } else {

                    // The local search returns CarModel rows, which are copied into Car objects.
                    // Only the id, the plate (as board) and the company id are copied, so offline
                    // suggestions have no model text.
                    mCarViewModel.searchCars(query.toString(), new CarsDataSource.ListCarsCallBack() {
                        @Override
                        public void onSuccess(List<CarModel> carModels) {
                            List<Car> list = new ArrayList<>();
                            for (CarModel carModel : carModels) {
                                Car mCar = new Car();
                                mCar.setId(carModel.getId());
                                mCar.setBoard(carModel.getPlaca());
                                mCar.setCompanyId(carModel.getIdEmpresa());
                                if (mCar.getBoard() != null) {
                                    list.add(mCar);
                                }
                            }
                            // mContext must be an Activity. The data swap and notify are posted to the
                            // UI thread so the RecyclerView is changed only on the main thread.
                            Activity activity = (Activity) mContext;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setData(list);
                                    adapter.notifyDataSetChanged();
                                }
                            });


                        }

                        @Override
                        public void onFailure() {

                        }
                    });

                }




            } catch (Exception e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            }
        }
    }

    /**
     * Holds the list most recently set by either query path. data may be null until the first
     * result arrives.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        private List<Car> data;

        public void setData(List<Car> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            // Example: if data is null or empty, the count is 1, which leaves room for the
            // placeholder row. With 3 cars the count is 3.
            return isEmpty() ? 1 : data.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_popup_car, parent, false));
        }

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // This is the placeholder row, shown at position 0 when there is no data.
            if (isEmpty()) {
                // The empty message is set only when online. Offline, the board text is cleared.
                if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                    holder.board.setText(R.string.search_empty_car);
                } else {
                    holder.board.setText("");
                }
                holder.modelCar.setText("");
                // Holders are reused, so the click listener left by an earlier car row is removed
                // here. Without this, tapping the placeholder would select a stale car.
                holder.root.setOnClickListener(null);
            } else {
                final Car mCar = data.get(position);
                // A null or empty model becomes "". Example: an offline Car has no model, so its
                // row shows only the plate.
                String modelCar = mCar.getModel() != null && !mCar.getModel().isEmpty() ? mCar.getModel() : "";
                holder.board.setText(mCar.getBoard());
                holder.modelCar.setText(modelCar.toUpperCase());
                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchClick(mCar);
                    }
                });
            }
        }

        /**
         * Looks up the row's views once, so rebinding does not search the layout again.
         */
        public class Holder extends RecyclerView.ViewHolder {

            private View root;
            private TextView board;
            private TextView modelCar;

            public Holder(View itemView) {
                super(itemView);
                root = itemView;
                board = (TextView) itemView.findViewById(R.id.board);
                modelCar = (TextView) itemView.findViewById(R.id.modelcar);
            }
        }
    }
}
