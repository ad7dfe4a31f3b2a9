/*
 * Lets the UI add app entities, delete one by its int key or clear them all. Each call is passed
 * unchanged to the repository given at construction, and the class keeps no other state.
 */
package br.com.galnevik.partner.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import br.com.galnevik.partner.data.AppEntityCache;
import br.com.galnevik.partner.data.source.AppEntityRepository;

public class AppEntityViewModel extends AndroidViewModel {

    private final AppEntityRepository mAppEntityRepository;

    public AppEntityViewModel(Application application,
                              AppEntityRepository AppEntityRepository) {
        super(application);
        mAppEntityRepository = AppEntityRepository;
    }

    public void addAppEntity(AppEntityCache Model) {
        mAppEntityRepository.addAppEntity(Model);
    }

    /**
     * The int argument goes straight to the repository as the key of the entity to delete.
     */
    public void removeAppEntity(int placa) {
        mAppEntityRepository.removeAppEntity(placa);
    }

    //apaga toda a tabela
    public void removeAll() {
        mAppEntityRepository.removeAllAppEntity();
    }

}
