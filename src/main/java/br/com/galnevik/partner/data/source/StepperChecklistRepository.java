/*
 * Singleton facade that forwards stepper-checklist saves and removals to the one local data source
 * given to the first getInstance call; destroyInstance clears it, so the next call can bind a
 * different source.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.StepperChecklistModel;

import com.google.common.base.Preconditions;

public class StepperChecklistRepository implements StepperChecklistDataSource {

    private static volatile StepperChecklistRepository _INSTANCE;

    /**
     * Sole delegate for every operation; Guava's checkNotNull makes construction with a null
     * source throw NullPointerException.
     */
    private final StepperChecklistDataSource mlocalDataSource;

    private StepperChecklistRepository(StepperChecklistDataSource localDataSource) {
        mlocalDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and once it is set the argument is ignored.
     */
    public static StepperChecklistRepository getInstance(StepperChecklistDataSource localDataSource) {
        if (_INSTANCE == null) {
            synchronized (StepperChecklistRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new StepperChecklistRepository(localDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    public static void destroyInstance() {
        _INSTANCE = null;
    }

    @Override
    public void saveCallback(StepperChecklistModel stepperChecklistModel, int fk_form, IUpdateCallback callback) {
        mlocalDataSource.saveCallback(stepperChecklistModel, fk_form, callback);
    }

    @Override
    public void removeByEntity(String entity, int fk_form) {
        mlocalDataSource.removeByEntity(entity, fk_form);
    }

}
