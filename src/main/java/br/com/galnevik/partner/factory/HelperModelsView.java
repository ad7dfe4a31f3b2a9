/*
 * Gives screens one call to get their view models. Each static helper takes a FragmentActivity,
 * gets the shared ViewModelFactory through getViewModelFactory, and asks a ViewModelProvider bound
 * to that activity for one view model class. The provider keeps instances in the activity's
 * ViewModelStore, so the first call for a class creates the object through
 * ViewModelFactory.create. Later calls from the same activity, or from fragments that pass their
 * host activity, return that same object until the activity finishes for good. Every helper has
 * the same shape. A new view model therefore needs a branch in ViewModelFactory.create as well as
 * a helper here, or get fails with the factory's IllegalArgumentException.
 */
package br.com.galnevik.partner.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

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
import br.com.galnevik.partner.ui.pedidos.QuestionsViewModel;
import br.com.galnevik.partner.ui.pedidos.ServicesViewModel;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionViewModel;
import br.com.galnevik.partner.ui.sso.SSOViewModel;
import br.com.galnevik.partner.ui.stepperForm.StepperChecklistViewModel;

public class HelperModelsView {

    /**
     * Passes the Application, not the activity, so the factory keeps only an object that lives as
     * long as the process. Only the first call in the process builds the factory; every later call
     * gets the cached one, whatever activity is passed.
     */
    private static ViewModelFactory getViewModelFactory(FragmentActivity activity) {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    public static AppEntityViewModel obtainViewModelAppEntityLocal(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        // The instance is stored in the activity's ViewModelStore under a key derived from the
        // class. So a second get(AppEntityViewModel.class) returns the earlier object, even after
        // a rotation recreates the activity, and the factory is not called again.
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(AppEntityViewModel.class);
    }

    public static CarViewModel obtainViewModelCar(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(CarViewModel.class);
    }

    /**
     * Fragments that call this with their host activity share one PedidosViewModel instance with
     * that activity and with each other. Passing a different activity gives a different instance.
     */
    public static PedidosViewModel obtainViewModelPedidos(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(PedidosViewModel.class);

    }

    public static PedidosLocalViewModel obtainViewModelPedidosLocal(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(PedidosLocalViewModel.class);

    }

    public static ServicesViewModel obtainViewModelServices(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(ServicesViewModel.class);

    }

    public static LoginViewModel obtainViewModelLogin(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(LoginViewModel.class);
    }

    public static FormViewModel obtainViewModelForm(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(FormViewModel.class);

    }

    /**
     * The helper name and the returned type differ. This yields the OrderServiceViewModel, which
     * the factory builds from its LeilaoOSRepository.
     */
    public static OrderServiceViewModel obtainViewModelAuction(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(OrderServiceViewModel.class);

    }

    /**
     * HistoryViewModel gets the same auth and pedidos repositories as PedidosViewModel, but it is
     * a different class, so the store keeps it as a separate instance.
     */
    public static HistoryViewModel obtainViewModelHistory(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(HistoryViewModel.class);
    }

    public static ChatViewModel obtainViewModelChat(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(ChatViewModel.class);
    }

    public static ChatMessageViewModel obtainViewModelChatMessage(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(ChatMessageViewModel.class);
    }

    public static ServiceDistributionViewModel obtainViewModelServiceDistribution(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(ServiceDistributionViewModel.class);
    }

    public static StepperChecklistViewModel obtainViewModelStepperChecklist(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(StepperChecklistViewModel.class);
    }

    public static InvoiceViewModel obtainViewModelInvoice(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(InvoiceViewModel.class);
    }

    public static SSOViewModel obtainViewModelSSO(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(SSOViewModel.class);
    }

    public static HelpCenterArticleViewModel obtainViewModelHelpCenterArticle(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(HelpCenterArticleViewModel.class);
    }

    public static HelpCenterCategoryViewModel obtainViewModelHelpCenterCategory(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(HelpCenterCategoryViewModel.class);
    }

    /**
     * Every class requested in this file has a matching branch in ViewModelFactory.create. A class
     * without one makes create throw, and the exception comes out of get here.
     */
    public static QuestionsViewModel obtainViewModelQuestions(FragmentActivity fragmentActivity) {
        ViewModelFactory viewModelFactory = getViewModelFactory(fragmentActivity);
        return new ViewModelProvider(fragmentActivity, viewModelFactory).get(QuestionsViewModel.class);
    }

}
