/*
 * Reacts to connectivity-change broadcasts when getUser_2() is set and the network is available.
 * It asks one repository for pending checklists and another for pending service distributions, and
 * for each count above zero starts the matching SyncService action unless a SyncService is already
 * running. Both repositories are created lazily and cached in the receiver instance. Exceptions
 * raised while starting the checks are reported through PartnerFB.reportCrash and printed rather
 * than rethrown.
 */
package br.com.galnevik.partner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.data.source.QuestionFormRepository;
import br.com.galnevik.partner.data.source.ServiceDistributionDataSource;
import br.com.galnevik.partner.data.source.ServiceDistributionRepository;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.ServiceTools;

import com.galnevik.partners.Injection;

import java.util.Objects;

public class ConnectionChangeReceiver extends BroadcastReceiver {
    /**
     * Matched against the intent action; other actions are ignored, and Objects.equals keeps a
     * null action from throwing.
     */
    public static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    private String TAG = getClass().getSimpleName();
    private QuestionFormRepository mQuestionFormRepository;
    private ServiceDistributionRepository mServiceDistributionRepository;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (Objects.equals(intent.getAction(), CONNECTIVITY_CHANGE)) {
            initSync(context);
        }
    }

    private void initSync(final Context context) {
        try {
            // Both conditions must hold, so a broadcast with no user set or no usable network does
            // nothing.
            if (ClubApplication.getContext().getUser_2() != null && ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                getNumChecklistToSync(new QuestionFormDataSource.QtdQuestionFormToSyncBack() {
                    @Override
                    public void success(int count) {
                        if (count > 0) {
                            // Each callback checks the running state itself, so a SyncService
                            // already running, whatever its action, blocks another start.
                            if (!ServiceTools.isServiceRunning(context, SyncService.ServiceName)) {
                                SyncService.startActionSyncCheckList(context);
                            }
                        }
                    }
                });
                // This query runs whatever the checklist count was, so either action can be
                // started on its own.
                getNumServicesDistributionToSync(new ServiceDistributionDataSource.IQtdServicesDistributionCallback() {
                    @Override
                    public void success(int count) {
                        if (count > 0) {
                            if (!ServiceTools.isServiceRunning(context, SyncService.ServiceName)) {
                                SyncService.startActionSyncServicesDistribution(ClubApplication.getContext());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
        }
    }

    private void getNumChecklistToSync(QuestionFormDataSource.QtdQuestionFormToSyncBack callBack) {
        // The repository is built from ClubApplication's context only on the first call; later
        // broadcasts to the same instance reuse it.
        if (mQuestionFormRepository == null) {
            mQuestionFormRepository =  Injection.provideQuestionFormRepository(ClubApplication.getContext());
        }
        mQuestionFormRepository.getQuestionsForSync(callBack);
    }

    private void getNumServicesDistributionToSync(ServiceDistributionDataSource.IQtdServicesDistributionCallback callBack) {
        if (mServiceDistributionRepository == null) {
            mServiceDistributionRepository =  Injection.provideServiceDistributionRepository(ClubApplication.getContext());
        }
        mServiceDistributionRepository.getNumServicesDistributionForSync(callBack);
    }


}
