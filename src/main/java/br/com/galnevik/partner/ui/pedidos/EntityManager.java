/*
 * Reloads the provider's services in a fixed chain: it reads the stored service count, fetches the
 * current user's details, saves that user's service list through ServicesViewModel and then
 * reports to the EntitiesFB interactor. Each step runs inside the previous step's success
 * callback, so the order cannot change, and a failure at any step ends in onEmpty.
 */
package br.com.galnevik.partner.ui.pedidos;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.ServicesDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.firebase.EntitiesFB;
import br.com.galnevik.partner.ui.login.LoginViewModel;

import java.util.Date;

public class EntityManager {

    private String TAG = getClass().getSimpleName();

    public void loadServices(FragmentActivity activity, EntitiesFB.EntityFBInteractor entityFBInteractor) {
        ServicesViewModel servicesViewModel = HelperModelsView.obtainViewModelServices(activity);
        servicesViewModel.getNumberServices(new ServicesDataSource.NumberServicesCallBack() {
            @Override
            public void onSuccess(int count) {
                // With no services stored, hash slot 0 is overwritten with the current time in
                // milliseconds before the reload goes on.
                if (count == 0)
                    HelperSession.getInstance(ClubApplication.getContext()).setEntitiesHash(0, String.valueOf(new Date().getTime()));

                User user = ClubApplication.getContext().getUser_2();
                LoginViewModel loginViewModel = HelperModelsView.obtainViewModelLogin(activity);
                // Without a user in the application the chain stops here, and neither onResult nor
                // onEmpty is called.
                if (user != null) {
                    loginViewModel.getUserDetails(user, new AuthDataSource.AuthenticationCallback() {
                        @Override
                        public void onSuccess(User user) {
                            // The services saved are those of the user returned by the details
                            // request, not the one read from the application.
                            servicesViewModel.saveListServices(user, new ServicesViewModel.ServicesInteractor() {
                                @Override
                                public void onResult(User user) {
                                    entityFBInteractor.onResult();
                                }

                                @Override
                                public void onFailure(String message) {
                                    entityFBInteractor.onEmpty();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String message) {
                            entityFBInteractor.onEmpty();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                Log.e(TAG, "onFailure: "+message );
                entityFBInteractor.onEmpty();
            }
        });
    }
}
