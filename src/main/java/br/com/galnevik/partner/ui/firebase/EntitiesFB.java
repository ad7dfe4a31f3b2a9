/*
 * Watches the signed-in provider's node under the environment-prefixed "entities" reference and
 * uses its sync markers to decide which local data to reload through the activity's view models.
 * init reads the provider identify id from the session once, and every read or write here is keyed
 * by it; when it is null, getEntities and syncEntityNode do nothing and getEntityLanguage reports
 * empty. On each change the listener compares the chat, checklist and service markers with the
 * values stored in HelperSession. It reloads the data whose marker differs and then stores the new
 * marker. removeListener detaches the persistent listener from the same child.
 */
package br.com.galnevik.partner.ui.firebase;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.firebase.Models.ChecklistModelFB;
import br.com.galnevik.partner.ui.firebase.Models.EntityModelFB;
import br.com.galnevik.partner.ui.pedidos.EntityManager;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EntitiesFB {
    /**
     * Callback for entity reads; getEntityLanguage makes exactly one call on it, while
     * loadServices passes one whose methods do nothing.
     */
    public interface EntityFBInteractor {
        void onResult();

        void onEmpty();

        void onLanguage(String language);
    }

    /**
     * Notified when the remote entity carries a logout flag set to true.
     */
    public interface EntitiesFbinterface {
        void onchange();
    }

    private String TAG = getClass().getSimpleName();

    /**
     * Base node name; Util.getPrefixEnvironment turns it into the path for the current
     * environment.
     */
    private static String BUCKET = "entities";
    private DatabaseReference mDatabaseRef;
    private FirebaseDatabase mDatabase;
    private static Gson mGson = new Gson();
    private HelperSession mHelperSession;
    private FragmentActivity mActivity;
    /**
     * Read once in init, so a later change of the session's identify id is not seen by this
     * instance.
     */
    private String mProviderIdentifyId;
    private EntitiesFbinterface mEntitiesFbinterface;
    private static EntitiesFB mEntityFB;

    public EntitiesFB(FragmentActivity activity) {
        this.mActivity = activity;
        this.mDatabase = FirebaseDatabase.getInstance();
        init();
    }

    /**
     * Only this constructor sets the logout callback; an instance built with the other one ignores
     * the logout flag.
     */
    public EntitiesFB(FragmentActivity activity, FirebaseDatabase database, EntitiesFbinterface entitiesFbinterface) {
        this.mActivity = activity;
        this.mDatabase = database;
        this.mEntitiesFbinterface = entitiesFbinterface;
        init();
    }

    /**
     * Called last by both constructors because getReference needs mDatabase to be set already.
     */
    private void init() {
        mDatabaseRef = mDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
        this.mHelperSession = new HelperSession(ClubApplication.getContext());
        this.mProviderIdentifyId = this.mHelperSession.getIdentifyIdSP();
    }

    /**
     * Persistent listener: onDataChange runs for the current value and again on every later change
     * until removeListener is called.
     */
    public void getEntities() {
        if (this.mProviderIdentifyId != null) {
            mDatabaseRef.child(this.mProviderIdentifyId).addValueEventListener(mGetEntitiesListener);
        }
    }

    ValueEventListener mGetEntitiesListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            try {
                if (dataSnapshot.getValue() != null) {
                    EntityModelFB entityModelFB = dataSnapshot.getValue(EntityModelFB.class);
                    if (entityModelFB != null) {
                        // Sync keys: 3 = chat, 1 = checklist, 0 = services
                        if (entityModelFB.getSyncChat() == null || !entityModelFB.getSyncChat().equals(mHelperSession.getEntitiesSync(3))) {
                            loadListChat();
                            mHelperSession.setEntitiesSync(3, entityModelFB.getSyncChat());
                        }

                        if (entityModelFB.getSyncChecklist() == null || !entityModelFB.getSyncChecklist().equals(mHelperSession.getEntitiesSync(1))) {
                            loadChecklistSchedule();
                            mHelperSession.setEntitiesSync(1, entityModelFB.getSyncChecklist());
                        }

                        if (entityModelFB.getSyncService() == null || !entityModelFB.getSyncService().equals(mHelperSession.getEntitiesSync(0))) {
                            loadServices();
                            mHelperSession.setEntitiesSync(0, entityModelFB.getSyncService());
                        }

                        // Not gated by a marker, so the same ids are removed again on every change
                        // event while the list stays on the node.
                        if (entityModelFB.getSyncRemoveChecklists() != null) {
                            removeChecklists(entityModelFB.getSyncRemoveChecklists());
                        }

                        if (entityModelFB.getSyncChecklistsSincronizados() != null && !entityModelFB.getSyncChecklistsSincronizados().isEmpty()) {
                            removeObjectChecklists(entityModelFB.getSyncChecklistsSincronizados());
                        }

                        // Only Boolean true counts; null or false is ignored, as is a true flag
                        // when no callback was given.
                        if (entityModelFB.getLogout1() != null && entityModelFB.getLogout1() && mEntitiesFbinterface != null) {
                            mEntitiesFbinterface.onchange();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception skips the remaining steps for this event; only its message goes to
                // PartnerFB.
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.e(TAG, databaseError.toString());
        }
    };

    private void loadListChat() {
        HelperModelsView.obtainViewModelChat(mActivity).getListChatAPI();
    }

    public void loadChecklistSchedule() {
        HelperModelsView.obtainViewModelPedidosLocal(mActivity).getListChecklistSchedule();
    }

    /**
     * Collects each checklist's order id as an Integer and hands them to the same removal used for
     * the plain id list.
     */
    private void removeObjectChecklists(List<ChecklistModelFB> list) {
        List<Integer> idPedido = new ArrayList();
        for (ChecklistModelFB obj : list) {
            idPedido.add(Integer.valueOf(obj.getIdPedido()));
        }
        if (!idPedido.isEmpty()) {
            removeChecklists(idPedido);
        }
    }

    private void removeChecklists(List<Integer> checklists) {
        HelperModelsView.obtainViewModelPedidosLocal(mActivity).removeRecords(checklists);
    }

    /**
     * Fire-and-forget load: the results come back through EntityManager, and the callbacks passed
     * here do nothing.
     */
    public void loadServices() {
        new EntityManager().loadServices(mActivity, new EntityFBInteractor() {
            @Override
            public void onResult() {

            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onLanguage(String language) {

            }
        });
    }

    /**
     * One-shot read that calls the interactor exactly once. It passes "en" only for exactly
     * "en-us" and "pt" for any other non-empty value; the comparison is case-sensitive, so "en-US"
     * gives "pt". A missing id, node or language, an exception or a cancellation gives onEmpty.
     */
    public void getEntityLanguage(EntityFBInteractor entityFBInteractor) {
        if (this.mProviderIdentifyId != null) {
            mDatabaseRef.child(this.mProviderIdentifyId).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        if (dataSnapshot.getValue() != null) {
                            EntityModelFB entityModelFB = dataSnapshot.getValue(EntityModelFB.class);
                            if (entityModelFB != null) {
                                if (entityModelFB.getSyncLanguage() == null || entityModelFB.getSyncLanguage().isEmpty()) {
                                    entityFBInteractor.onEmpty();
                                } else {
                                    String defaultLanguage = "pt";
                                    if ("en-us".equals(entityModelFB.getSyncLanguage())) {
                                        defaultLanguage = "en";
                                    }
                                    entityFBInteractor.onLanguage(defaultLanguage);
                                }
                            } else {
                                entityFBInteractor.onEmpty();
                            }
                        } else {
                            entityFBInteractor.onEmpty();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        PartnerFB.reportCrash(e.getMessage());
                        entityFBInteractor.onEmpty();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    entityFBInteractor.onEmpty();
                }
            });
        } else {
            entityFBInteractor.onEmpty();
        }
    }

    /**
     * Writes a string to a named child of the provider's entity node; the completion result is not
     * checked.
     */
    public void syncEntityNode(String node, String value) {
        if (this.mProviderIdentifyId != null) {
            mDatabaseRef.child(this.mProviderIdentifyId).child(node).setValue(value, new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                }
            });
        }
    }

    /**
     * Detaches from the same provider child used in getEntities; failures are only printed.
     */
    public void removeListener() {
        try {
            if (mProviderIdentifyId != null && mDatabaseRef != null && mGetEntitiesListener != null) {
                mDatabaseRef.child(this.mProviderIdentifyId).removeEventListener(mGetEntitiesListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
