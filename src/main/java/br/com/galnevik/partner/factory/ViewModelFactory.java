/*
 * Builds the app's view models from one shared set of repositories. getInstance lazily creates a
 * single factory and fetches each repository once from Injection using the application context.
 * The private constructor only stores those references. create maps a requested class to a
 * constructor call, handing each view model the Application plus the repositories it needs.
 * ViewModelProvider calls create only when its store has no instance for the class, so
 * repositories are shared by every view model this factory makes, while each view model belongs to
 * the store that asked for it.
 */
package br.com.galnevik.partner.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.com.galnevik.partner.data.source.AppEntityRepository;
import br.com.galnevik.partner.data.source.AuthRepository;
import br.com.galnevik.partner.data.source.CarRepository;
import br.com.galnevik.partner.data.source.ChatMessageRepository;
import br.com.galnevik.partner.data.source.ChatRepository;
import br.com.galnevik.partner.data.source.HelpCenterArticleRepository;
import br.com.galnevik.partner.data.source.HelpCenterCategoryRepository;
import br.com.galnevik.partner.data.source.InvoiceRepository;
import br.com.galnevik.partner.data.source.LeilaoOSRepository;
import br.com.galnevik.partner.data.source.PedidosRepository;
import br.com.galnevik.partner.data.source.QuestionAnswerRepository;
import br.com.galnevik.partner.data.source.QuestionFormRepository;
import br.com.galnevik.partner.data.source.QuestionRepository;
import br.com.galnevik.partner.data.source.SSORepository;
import br.com.galnevik.partner.data.source.ServiceDistributionRepository;
import br.com.galnevik.partner.data.source.ServicesRepository;
import br.com.galnevik.partner.data.source.StepperChecklistRepository;
import br.com.galnevik.partner.ui.chat.ChatViewModel;
import br.com.galnevik.partner.ui.chat.messages.ChatMessageViewModel;
import br.com.galnevik.partner.ui.checklistSchedule.PedidosLocalViewModel;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.help.HelpCenterArticleViewModel;
import br.com.galnevik.partner.ui.help.HelpCenterCategoryViewModel;
import br.com.galnevik.partner.ui.history.HistoryViewModel;
import br.com.galnevik.partner.ui.home.AppEntityViewModel;
import br.com.galnevik.partner.ui.invoice.InvoiceViewModel;
import br.com.galnevik.partner.ui.login.LoginViewModel;
import br.com.galnevik.partner.ui.novo.CarViewModel;
import br.com.galnevik.partner.ui.orderService.OrderServiceViewModel;
import br.com.galnevik.partner.ui.pedidos.PedidosViewModel;
import br.com.galnevik.partner.ui.pedidos.QuestionAnswerViewModel;
import br.com.galnevik.partner.ui.pedidos.QuestionsViewModel;
import br.com.galnevik.partner.ui.pedidos.ServicesViewModel;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionViewModel;
import br.com.galnevik.partner.ui.sso.SSOViewModel;
import br.com.galnevik.partner.ui.stepperForm.StepperChecklistViewModel;

import com.galnevik.partners.Injection;

/**
 * Extends NewInstanceFactory so it can be handed to ViewModelProvider. create is fully overridden
 * and never calls the superclass's no-argument reflection, so a class without a branch fails
 * instead of being instantiated.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes the fully built factory visible to other threads once assigned. The
     * unsynchronized first null check in getInstance depends on this.
     */
    private static volatile ViewModelFactory INSTANCE;

    /**
     * Passed to every view model. Each repository below is created once per factory and may go to
     * several view models, so any state kept in a repository is seen by all of them.
     */
    private final Application mApplication;

    /**
     * Shared by LoginViewModel, PedidosViewModel, HistoryViewModel and FormViewModel.
     */
    private final AuthRepository mAuthRepository;

    /**
     * Shared by PedidosViewModel, HistoryViewModel, FormViewModel and PedidosLocalViewModel.
     */
    private final PedidosRepository mPedidosRepository;

    private final QuestionFormRepository mQuestionFormRepository;

    private final ServicesRepository mServicesRepository;

    private final AppEntityRepository mAppEntityRepository;

    private final CarRepository mCarRepository;

    private final LeilaoOSRepository mLeilaoOSRepository;

    private final ChatRepository mChatRepository;

    private final ChatMessageRepository mChatMessageRepository;

    private final ServiceDistributionRepository mServiceDistributionRepository;

    /**
     * Filled from Injection.provideStepperConditionRepository and passed only to
     * StepperChecklistViewModel.
     */
    private final StepperChecklistRepository mStepperConditionRepository;

    private final InvoiceRepository mInvoiceRepository;

    /**
     * Given both to LoginViewModel and to SSOViewModel.
     */
    private final SSORepository mSSORepository;

    private final HelpCenterArticleRepository mHelpCenterArticleRepository;

    private final HelpCenterCategoryRepository mHelpCenterCategoryRepository;

    private final QuestionRepository mQuestionRepository;

    private final QuestionAnswerRepository mQuestionAnswerRepository;

    /**
     * The application argument matters only on the call that builds the factory. Later calls
     * return the existing factory even when given a different Application, until destroyInstance
     * clears it.
     */
    public static ViewModelFactory getInstance(Application application) {

        // Double-checked locking. The outer check avoids taking the lock on every call once the
        // factory exists. The inner check stops two threads that both saw null from each building
        // a factory and calling every Injection provider twice.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {

                    // Seventeen repositories are fetched here, in constructor order. If any
                    // provider throws, the assignment never happens, INSTANCE stays null, and the
                    // next call tries again from the start.
                    INSTANCE = new ViewModelFactory(application,
                            Injection.provideAuthRepository(application.getApplicationContext()),
                            Injection.providePedidosRepository(application.getApplicationContext()),
                            Injection.provideQuestionFormRepository(application.getApplicationContext()),
                            Injection.provideServicesRepository(application.getApplicationContext()),
                            Injection.provideAppEntityRepository(application.getApplicationContext()),
                            Injection.provideCarRepository(application.getApplicationContext()),
                            Injection.provideLeilaoOSRepository(application.getApplicationContext()),
                            Injection.provideChatRepository(application.getApplicationContext()),
                            Injection.provideChatMessageRepository(application.getApplicationContext()),
                            Injection.provideServiceDistributionRepository(application.getApplicationContext()),
                            Injection.provideStepperConditionRepository(application.getApplicationContext()),
                            Injection.provideInvoiceRepository(application.getApplicationContext()),
                            Injection.provideSSORepository(application.getApplicationContext()),
                            Injection.provideHelpCenterArticleRepository(application.getApplicationContext()),
                            Injection.provideHelpCenterCategoryRepository(application.getApplicationContext()),
                            Injection.provideQuestionRepository(application.getApplicationContext()),
                            Injection.provideQuestionAnswerRepository(application.getApplicationContext())
                    );
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only the static reference, without taking the lock. View models already created keep
     * the repositories they were given. The next getInstance builds a new factory and calls every
     * Injection provider again.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to get a factory. It stores the references as given,
     * without null checks.
     */
    private ViewModelFactory(Application application,
                             AuthRepository authRepository,
                             PedidosRepository pedidosRepository,
                             QuestionFormRepository questionFormRepository,
                             ServicesRepository servicesRepository,
                             AppEntityRepository appEntityRepository,
                             CarRepository carRepository,
                             LeilaoOSRepository leilaoOSRepository,
                             ChatRepository chatRepository,
                             ChatMessageRepository chatMessageRepository,
                             ServiceDistributionRepository serviceDistributionRepository,
                             StepperChecklistRepository stepperChecklistRepository,
                             InvoiceRepository invoiceRepository,
                             SSORepository ssoRepository,
                             HelpCenterArticleRepository helpCenterArticleRepository,
                             HelpCenterCategoryRepository helpCenterCategoryRepository,
                             QuestionRepository questionRepository,
                             QuestionAnswerRepository questionAnswerRepository) {
        mApplication = application;
        mAuthRepository = authRepository;
        mPedidosRepository = pedidosRepository;
        mQuestionFormRepository = questionFormRepository;
        mServicesRepository = servicesRepository;
        mAppEntityRepository = appEntityRepository;
        mCarRepository = carRepository;
        mLeilaoOSRepository = leilaoOSRepository;
        mChatRepository = chatRepository;
        mChatMessageRepository = chatMessageRepository;
        mServiceDistributionRepository = serviceDistributionRepository;
        mStepperConditionRepository = stepperChecklistRepository;
        mInvoiceRepository = invoiceRepository;
        mSSORepository = ssoRepository;
        mHelpCenterArticleRepository = helpCenterArticleRepository;
        mHelpCenterCategoryRepository = helpCenterCategoryRepository;
        mQuestionRepository = questionRepository;
        mQuestionAnswerRepository = questionAnswerRepository;
    }

    /**
     * ViewModelProvider calls this only when its store has no instance for the class. Each branch
     * tests modelClass.isAssignableFrom(X), which is true when the requested class is X or a
     * supertype of X, and the first match wins. For example, a request for ViewModel.class itself
     * matches the first branch and yields a LoginViewModel. A subclass of a listed view model
     * matches none of the branches and ends at the exception.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The unchecked cast holds here because modelClass is LoginViewModel or one of its
        // supertypes, so the new LoginViewModel is an instance of it. The same reasoning covers
        // each later branch.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(mApplication, mAuthRepository, mSSORepository);
        }
        if (modelClass.isAssignableFrom(PedidosViewModel.class)) {
            //noinspection unchecked
            return (T) new PedidosViewModel(mApplication, mAuthRepository, mPedidosRepository);
        }

        // Same arguments as PedidosViewModel. Each class still has its own entry in a store, so
        // the two view models are separate objects over the same repositories.
        if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            //noinspection unchecked
            return (T) new HistoryViewModel(mApplication, mAuthRepository, mPedidosRepository);
        }

        // FormViewModel is the only view model given the question form repository, alongside the
        // shared auth and pedidos ones.
        if (modelClass.isAssignableFrom(FormViewModel.class)) {
            //noinspection unchecked
            return (T) new FormViewModel(mApplication, mAuthRepository, mPedidosRepository, mQuestionFormRepository);
        }
        if (modelClass.isAssignableFrom(ServicesViewModel.class)) {
            //noinspection unchecked
            return (T) new ServicesViewModel(mApplication, mServicesRepository);
        }
        if (modelClass.isAssignableFrom(PedidosLocalViewModel.class)) {
            //noinspection unchecked
            return (T) new PedidosLocalViewModel(mApplication, mPedidosRepository);
        }
        if (modelClass.isAssignableFrom(AppEntityViewModel.class)) {
            //noinspection unchecked
            return (T) new AppEntityViewModel(mApplication, mAppEntityRepository);
        }
        if (modelClass.isAssignableFrom(CarViewModel.class)) {
            //noinspection unchecked
            return (T) new CarViewModel(mApplication, mCarRepository);
        }
        // Built from the LeilaoOSRepository. HelperModelsView reaches it through the helper named
        // obtainViewModelAuction.
        if (modelClass.isAssignableFrom(OrderServiceViewModel.class)) {
            //noinspection unchecked
            return (T) new OrderServiceViewModel(mApplication, mLeilaoOSRepository);
        }
        if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            //noinspection unchecked
            return (T) new ChatViewModel(mApplication, mChatRepository);
        }

        if (modelClass.isAssignableFrom(ChatMessageViewModel.class)) {
            //noinspection unchecked
            return (T) new ChatMessageViewModel(mApplication, mChatMessageRepository);
        }

        if (modelClass.isAssignableFrom(ServiceDistributionViewModel.class)) {
            //noinspection unchecked
            return (T) new ServiceDistributionViewModel(mApplication, mServiceDistributionRepository);
        }

        if (modelClass.isAssignableFrom(StepperChecklistViewModel.class)) {
            //noinspection unchecked
            return (T) new StepperChecklistViewModel(mApplication, mStepperConditionRepository);
        }

        if (modelClass.isAssignableFrom(InvoiceViewModel.class)) {
            //noinspection unchecked
            return (T) new InvoiceViewModel(mApplication, mInvoiceRepository);
        }

        if (modelClass.isAssignableFrom(SSOViewModel.class)) {
            //noinspection unchecked
            return (T) new SSOViewModel(mApplication, mSSORepository);
        }

        if (modelClass.isAssignableFrom(HelpCenterArticleViewModel.class)) {
            //noinspection unchecked
            return (T) new HelpCenterArticleViewModel(mApplication, mHelpCenterArticleRepository);
        }

        if (modelClass.isAssignableFrom(HelpCenterCategoryViewModel.class)) {
            //noinspection unchecked
            return (T) new HelpCenterCategoryViewModel(mApplication, mHelpCenterCategoryRepository);
        }

        if (modelClass.isAssignableFrom(QuestionsViewModel.class)) {
            //noinspection unchecked
            return (T) new QuestionsViewModel(mApplication, mQuestionRepository);
        }

        // Same package as QuestionsViewModel, but a separate repository: this branch uses
        // mQuestionAnswerRepository, and the one above uses mQuestionRepository.
        if (modelClass.isAssignableFrom(QuestionAnswerViewModel.class)) {
            //noinspection unchecked
            return (T) new QuestionAnswerViewModel(mApplication, mQuestionAnswerRepository);
        }


        // Reached when no branch matches. The exception propagates out of ViewModelProvider.get to
        // the caller, and nothing is put in the store, so each later request throws again.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
