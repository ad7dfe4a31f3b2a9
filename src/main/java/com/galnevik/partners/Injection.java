/*
 * Static factory methods that give callers a repository wired to its data sources. Each method
 * first checks the context, then calls the repository's getInstance with a remote source, a local
 * source, or both. Local sources get a new AppExecutors and, except for Auth, the database from
 * AppDatabase.getInstance(context). Methods keep no state of their own, so call order does not
 * matter.
 */
package com.galnevik.partners;

import android.content.Context;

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
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.AppEntityLocalDataSource;
import br.com.galnevik.partner.data.source.local.AuthLocalDataSource;
import br.com.galnevik.partner.data.source.local.CarLocalDataSource;
import br.com.galnevik.partner.data.source.local.ChatLocalDataSource;
import br.com.galnevik.partner.data.source.local.ChatMessageLocalDataSource;
import br.com.galnevik.partner.data.source.local.HelpCenterArticleLocalDataSource;
import br.com.galnevik.partner.data.source.local.HelpCenterCategoryLocalDataSource;
import br.com.galnevik.partner.data.source.local.LeilaoOSLocalDataSource;
import br.com.galnevik.partner.data.source.local.PedidosLocalDataSource;
import br.com.galnevik.partner.data.source.local.QuestionAnswerLocalDataSource;
import br.com.galnevik.partner.data.source.local.QuestionFormLocalDataSource;
import br.com.galnevik.partner.data.source.local.QuestionLocalDataSource;
import br.com.galnevik.partner.data.source.local.ServiceDistributionLocalDataSource;
import br.com.galnevik.partner.data.source.local.ServicesLocalDataSource;
import br.com.galnevik.partner.data.source.local.StepperChecklistLocalDataSource;
import br.com.galnevik.partner.data.source.remote.AuthRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.CarRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.ChatMessageRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.ChatRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.HelpCenterArticleRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.InvoiceRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.LeilaoOSRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.PedidosRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.QuestionFormRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.SSORemoteDataSource;
import br.com.galnevik.partner.data.source.remote.ServiceDistributionRemoteDataSource;
import br.com.galnevik.partner.data.source.remote.ServicesRemoteDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Holds no fields; every member is a static provider taking a Context.
 */
public class Injection {

    public static AuthRepository provideAuthRepository(Context context) {
        // Guava's checkNotNull throws NullPointerException on a null context before any source is
        // built. This holds even in methods whose sources never use the context.
        checkNotNull(context);

        // Auth's local source takes only an executor set, without a database, unlike the other
        // local sources here.
        return AuthRepository.getInstance(
                    AuthRemoteDataSource.getInstance(),
                    AuthLocalDataSource.getInstance(new AppExecutors())
        );
    }

    /**
     * Arguments go remote first, then local, matching the other two-source repositories except the
     * help-center article one.
     */
    public static PedidosRepository providePedidosRepository(Context context){
        checkNotNull(context);

        return PedidosRepository.getInstance(
                PedidosRemoteDataSource.getInstance(),
                PedidosLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    public static QuestionFormRepository provideQuestionFormRepository(Context context){
        checkNotNull(context);
        // One AppExecutors instance is shared by the repository and its local source. This is the
        // only provider that also hands executors to the repository itself.
        AppExecutors executors = new AppExecutors();

        return QuestionFormRepository.getInstance(
                executors,
                QuestionFormRemoteDataSource.getInstance(),
                QuestionFormLocalDataSource.getInstance(executors, AppDatabase.getInstance(context))
        );
    }

    /**
     * Same wiring as the orders repository: remote source plus database-backed local source.
     */
    public static ServicesRepository provideServicesRepository(Context context) {
        checkNotNull(context);

        return ServicesRepository.getInstance(
                ServicesRemoteDataSource.getInstance(),
                ServicesLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Local source only; this repository is built without a remote source.
     */
    public static AppEntityRepository provideAppEntityRepository(Context context) {
        checkNotNull(context);

        return AppEntityRepository.getInstance(
                AppEntityLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Remote source plus a local source backed by the context's database.
     */
    public static CarRepository provideCarRepository(Context context) {
        checkNotNull(context);

        return CarRepository.getInstance(
                CarRemoteDataSource.getInstance(),
                CarLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Remote source plus a local source backed by the context's database.
     */
    public static LeilaoOSRepository provideLeilaoOSRepository(Context context) {
        checkNotNull(context);

        return LeilaoOSRepository.getInstance(
                LeilaoOSRemoteDataSource.getInstance(),
                LeilaoOSLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Remote source plus a local source backed by the context's database.
     */
    public static ChatRepository provideChatRepository(Context context) {
        checkNotNull(context);

        return ChatRepository.getInstance(
                ChatRemoteDataSource.getInstance(),
                ChatLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Remote source plus a local source backed by the context's database.
     */
    public static ChatMessageRepository provideChatMessageRepository(Context context){
        checkNotNull(context);

        return ChatMessageRepository.getInstance(
                ChatMessageRemoteDataSource.getInstance(),
                ChatMessageLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Remote source plus a local source backed by the context's database.
     */
    public static ServiceDistributionRepository provideServiceDistributionRepository(Context context){
        checkNotNull(context);

        return ServiceDistributionRepository.getInstance(
                ServiceDistributionRemoteDataSource.getInstance(),
                ServiceDistributionLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Returns the StepperChecklistRepository, which is built from a database-backed local source
     * only.
     */
    public static StepperChecklistRepository provideStepperConditionRepository(Context context){
        checkNotNull(context);

        return StepperChecklistRepository.getInstance(
                StepperChecklistLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Remote source only; the context is checked but otherwise not used.
     */
    public static InvoiceRepository provideInvoiceRepository(Context context){
        checkNotNull(context);

        return InvoiceRepository.getInstance(
                InvoiceRemoteDataSource.getInstance()
        );
    }

    /**
     * Remote source only; the context is checked but otherwise not used.
     */
    public static SSORepository provideSSORepository(Context context) {
        checkNotNull(context);

        return SSORepository.getInstance(
                SSORemoteDataSource.getInstance()
        );
    }

    /**
     * Here the local source is passed first and the remote second, the reverse of the other
     * two-source providers. Keep this order when editing this call.
     */
    public static HelpCenterArticleRepository provideHelpCenterArticleRepository(Context context) {
        checkNotNull(context);

        return HelpCenterArticleRepository.getInstance(
                HelpCenterArticleLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context)),
                HelpCenterArticleRemoteDataSource.getInstance()
        );
    }

    /**
     * Local source only, backed by the context's database.
     */
    public static HelpCenterCategoryRepository provideHelpCenterCategoryRepository(Context context) {
        checkNotNull(context);

        return HelpCenterCategoryRepository.getInstance(
                HelpCenterCategoryLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Local source only, backed by the context's database.
     */
    public static QuestionRepository provideQuestionRepository(Context context){
        checkNotNull(context);

        return QuestionRepository.getInstance(
                QuestionLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }

    /**
     * Local source only, backed by the context's database.
     */
    public static QuestionAnswerRepository provideQuestionAnswerRepository(Context context){
        checkNotNull(context);

        return QuestionAnswerRepository.getInstance(
                QuestionAnswerLocalDataSource.getInstance(new AppExecutors(), AppDatabase.getInstance(context))
        );
    }
}
