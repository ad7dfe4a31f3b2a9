/*
 * Sends user identity and usage events from the app to the BrasarioPX analytics library. Callers
 * get one shared instance through getInstance. They call registerUser to identify the signed-in
 * user from session data, and registerEvent with one of the string constants plus a
 * TypeEnvironment value to log a screen view or a custom event. The session helper is held in a
 * static field, so it reflects whichever constructor ran last. Both calls catch every Exception,
 * print it and forward its message to PartnerFB.reportCrash, so no Exception from tracking reaches
 * the caller.
 */
package br.com.galnevik.partner.ui.plugins.Brasario;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.Util;

import com.brasario.px.mobile.BrasarioPX;
import com.brasario.px.mobile.User;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the event names sent to BrasarioPX and a shared instance that identifies the user and
 * records events.
 */
public class BrasarioCustom {
    private String TAG = this.getClass().getSimpleName();
    /**
     * Shared instance returned by getInstance; it is null until the first getInstance call and is
     * not replaced by later calls.
     */
    private static BrasarioCustom mBrasario;
    /**
     * Context received at construction; registerUser passes it to BrasarioPX.with, while
     * registerEvent uses the application context instead.
     */
    private Context mContext;
    /**
     * Static, so every construction of BrasarioCustom overwrites it for all instances;
     * registerUser reads the user email, company identifier and roles from it at call time.
     */
    private static HelperSession mHelperSession;

    /**
     * Each constant's string value is the exact event name handed to BrasarioPX through
     * registerEvent; renaming the Java field leaves the sent name unchanged, but editing the
     * string changes the name that is sent.
     */
    public static String CLICK_CHECKLIST_OPEN_CALENDAR = "clique_agenda_calendário_abrir";
    public static String CLICK_CHECKLIST_REMOVE_CARD_CONFIRMED = "clique_agenda_menu_excluir-cancelados_sim";
    public static String CLICK_CHECKLIST_REMOVE_CARD = "clique_agenda_card_excluir";
    public static String CLICK_CHECKLIST_INIT_CARD = "clique_agenda_card_iniciar";
    public static String CLICK_CHECKLIST_CONTINUE_CARD = "clique_agenda_card_continuar";
    public static String CLICK_CHECKLIST_OPEN_CARD = "clique_agenda_card_abrir";
    public static String CLICK_CHECKLIST_CONTINUE_CARD_POPUP = "clique_agenda_card_popup_continuar";
    public static String CLICK_CHECKLIST_INIT_CARD_POPUP = "clique_agenda_card_popup_iniciar";
    public static String CLICK_CHECKLIST_REMOVE_CARD_POPUP = "clique_agenda_card_popup_excluir";
    public static String CLICK_CHECKLIST_TEST = "clique_novochecklist_test";
    public static String CLICK_CHECKLIST_SEARCH = "clique_agenda_pesquisar";

    public static String CLICK_NOTIFICATIONS_OPEN = "cliquecomo_notificacoes_voltarcel";
    public static String CLICK_NOTIFICATIONS_BTN_BACK = "clique_relatorio_filtrodata_escolher_voltar";

    public static String CLICK_CHECKLIST_STEPPER_BTN_BACK = "cliquecomo_novochecklist_gerar_voltarcel";
    public static String CLICK_CHECKLIST_STEPPER_FINISH_OK = "clique_novochecklist_finalizar_ok";
    public static String CLICK_CHECKLIST_STEPPER_FINISH_CANCEL = "clique_novochecklist_finalizar_cancelar";
    public static String CLICK_CHECKLIST_STEPPER_FINISH = "clique_novochecklist_gerar_finalizar";
    public static String CLICK_CHECKLIST_STEPPER_BACK = "clique_novochecklist_gerar_anterior";
    public static String CLICK_CHECKLIST_STEPPER_NEXT = "clique_novochecklist_gerar_proxima";

    public static String CLICK_AUCTION_ACCEPT_FINISH = "clique_leilao_aceitar_finalizar";
    public static String CLICK_AUCTION_FINISH_OK = "clique_leilao_aceitar_finalizar_ok";
    public static String CLICK_AUCTION_FINISH_CANCEL = "clique_leilao_aceitar_finalizar_cancelar";
    public static String CLICK_AUCTIONS_ACCEPT_BTN_BACK2 = "cliquecomo_leilao_aceitar_voltarcel2";
    public static String CLICK_AUCTIONS_ACCEPT2 = "clique_leilao_aceitar2";

    public static String CLICK_NEW_CHECKLIST_SELECT_SERVICE = "clique_novochecklist_selecionar";
    public static String CLICK_NEW_CHECKLIST_CREATE = "clique_novochecklist_gerar";
    public static String CLICK_NEW_CHECKLIST_BTN_BACK = "cliquecomo_novochecklist_voltarcel";

    public static String CLICK_REPORTS_CHECKLIST_OK = "clique_relatorio_checklist_ok";
    public static String CLICK_REPORTS_SHOW_CHECKLIST = "clique_relatorio_verchecklist";

    public static String CLICK_REPORTS_SEARCH_X = "clique_relatorio_filtropesquisar_x";
    public static String CLICK_REPORTS_SEARCH = "clique_relatorio_filtropesquisar";
    public static String CLICK_REPORTS_SEARCH_CLEAN = "clique_relatorio_filtropesquisar_limpar";

    public static String CLICK_REPORTS_FILTER_SERVICE_RETURN = "clique_relatorio_filtroservico_voltar";
    public static String CLICK_REPORTS_FILTER_SERVICE_SELECT = "clique_relatorio_filtroservico_servicos";
    public static String CLICK_REPORTS_FILTER_SERVICE_BTN_BACK = "cliquecomo_relatorio_filtroservico_voltarcel";
    public static String CLICK_REPORTS_FILTER_SERVICE_REMOVE = "clique_relatorio_filtroservico_remover";

    public static String CLICK_REPORTS_FILTERCHECKLIST_FILTER = "clique_relatorio_filtrochecklist_filtrar";

    public static String CLICK_REPORTS_FILTERDATE_LAST_30DAYS = "clique_relatorio_filtrodata_30dias";
    public static String CLICK_REPORTS_FILTERDATE_LAST_15DAYS = "clique_relatorio_filtrodata_15dias";
    public static String CLICK_REPORTS_FILTERDATE_LAST_7DAYS = "clique_relatorio_filtrodata_7dias";
    public static String CLICK_REPORTS_FILTERDATE_YESTERDAY = "clique_relatorio_filtrodata_ontem";

    public static String CLICK_REPORTS_FILTERDATE_BTN_BACK = "cliquecomo_relatorio_filtrodata_voltarcel";
    public static String CLICK_REPORTS_FILTER_DATE_REMOVE = "clique_relatorio_filtrodata_remover";
    public static String CLICK_REPORTS_FILTER_DATE = "clique_relatorio_filtrodata";
    public static String CLICK_REPORTS_FILTER_SERVICE = "clique_relatorio_filtroservico";

    public static String CLICK_REPORTS_FILTERDATE_PICKER = "clique_relatorio_filtrodata_escolher";
    public static String CLICK_REPORTS_FILTERDATE_PICKER_BACK = "clique_relatorio_filtrodata_escolher_voltar";
    public static String CLICK_REPORTS_FILTERDATE_PICKER_BTN_BACK = "cliquecomo_relatorio_filtrodata_escolher_voltarcel";
    public static String CLICK_REPORTS_FILTERDATE_PICKER_FILTER = "clique_relatorio_filtrodata_escolher_filtrar";

    public static String CLICK_REPORTS_EXPORT = "clique_relatorio_exportar";
    public static String CLICK_REPORTS_EXPORT_SEND = "clique_relatorio_exportar_enviar";
    public static String CLICK_REPORTS_EXPORT_CANCEL = "clique_relatorio_exportar_cancelar";
    public static String CLICK_REPORTS_BTN_BACK = "cliquecomo__relatorio_voltarcel";

    public static String CLICK_CONCILED = "clique_conciliados";
    public static String CLICK_CONCILIATE = "clique_conciliar";

    public static String CLICK_SUPPORT_SEND = "clique_menugaveta_suporte_enviar";
    public static String CLICK_SUPPORT_BTN_BACK = "cliquecomo_menugaveta_suporte_voltarcel";
    public static String CLICK_REMOVE_INVOICE = "clique_excluir_fatura";
    public static String CLICK_REMOVE_ATTACH_INVOICE = "clique_excluir_NF";
    public static String CLICK_ATTACH_INVOICE = "clique_anexar_NF";

    public static String CLICK_TICKET_FLASH = "cliquecomo_leretiqueta_flash";
    public static String CLICK_TICKET_BTN_BACK = "clique_leretiqueta_voltar";
    public static String CLICK_NEW_INVOICE = "clique_gerarfatura";
    public static String CLICK_INVOICE = "clique_faturas";

    public static String CLICK_HOME_BTN_BACK = "cliquecomo_voltarcel";
    public static String CLICK_SYNC_BTN_BACK = "cliquecomo_sincronizar_voltarcel";
    public static String CLICK_SYNC_BTN = "clique_sincronizar2";

    public static String CLICK_NOTIFICATIONS_ALERT_OK = "clique_notificacoes_ok";
    public static String CLICK_MENUGAVETA_INIT = "clique_menugaveta_inicio";
    public static String CLICK_MENUGAVETA_LANGUAGE = "clique_menugaveta_idioma";
    public static String CLICK_MENUGAVETA_EXIT = "clique_menugaveta_sair";

    public static String CLICK_MENUGAVETA_LANGUAGE_INGLES = "clique_menugaveta_idioma_inglês";
    public static String CLICK_MENUGAVETA_LANGUAGE_PORTUGUESE = "clique_menugaveta_idioma_português";

    public static String CLICK_MENUGAVETA_SUPORT = "clique_menugaveta_suporte";
    public static String CLICK_MENUGAVETA_SHARESCREEN = "clique_menugaveta_share_screen";

    /**
     * Selects which BrasarioPX call registerEvent makes. Any other int value makes registerEvent
     * send nothing.
     */
    public interface TypeEnvironment {
        int SCREEN_EVENTS = 0;
        int CUSTOM_EVENTS = 1;
    }

    public static String EVENT_MENU_DASHBOARD= "MENU ";
    public static String SCREEN_HOME = "screen_home";
    public static String CLICK_CHAT = "clique_chat";
    public static String CLICK_CHAT_MENU_CLOSED = "clique_chat_menu_encerrados";
    public static String CLICK_CHAT_MENU_SEARCH = "clique_chat_menu_pesquisar";
    public static String CLICK_CHAT_OPEN_CARD = "clique_chat_menu_abrir-card";
    public static String CLICK_CHAT_NEW = "clique_chat_menu_novo-chat";
    public static String CLICK_CHAT_CLOSED_SEARCH = "clique_chat_menu_encerrados_pesquisar";
    public static String CLICK_CHAT_CLOSED_OPEN_CARD = "clique_chat_menu_encerrados_abrir-card";
    public static String CLICK_CHAT_SEND_MESSAGE = "clique_chat_card_enviar-mensagem";

    public static String CLICK_READ_BOARD = "clique_ler-placa";
    public static String CLICK_READ_BOARD_CONFIRM = "clique_ler-placa_confirmar";
    public static String CLICK_READ_BOARD_FIX = "clique_ler-placa_corrigir";

    public static String CLICK_DASHBOARD_READ_OCR = "clique_ocr";
    public static String CLICK_DASHBOARD_READ_AUCTIONS = "clique_leilao";
    public static String CLICK_DASHBOARD_READ_QRCODE = "clique_leretiqueta";
    public static String CLICK_DASHBOARD_NEW_CHECKLIST = "clique_novochecklist";
    public static String CLICK_DASHBOARD_CHECKLIST_WAITING = "clique_checklistsemespera";
    public static String CLICK_DASHBOARD_REPORTERS = "clique_relatorio";
    public static String CLICK_DASHBOARD_NOTIFICATIONS = "clique_notificacoes";
    public static String CLICK_DASHBOARD_SYNC = "clique_sincronizar";

    public static String CLICK_SERVICES_RECENTS = "clique_servicos_recentes";
    public static String CLICK_SERVICES_LOST = "clique_servicos_perdidos";
    public static String CLICK_SERVICES_IN_DEFINITION = "clique_servicos_em-definicao";

    public static String CLICK_SERVICES_VIEW_MORE = "clique_servicos_ver-mais";
    public static String CLICK_SERVICES_SEARCH = "clique_servicos_pesquisar";
    public static String CLICK_SERVICES_ACCEPT = "clique_servicos_aceitar";
    public static String CLICK_SERVICES_SEND_PROPOSAL = "clique_servicos_enviar-proposta";
    public static String CLICK_SERVICES_VIEW_PHOTOS = "clique_servicos_ver-fotos";
    public static String CLICK_SERVICES_IM_AVAILABLE = "clique_servicos_estou-disponivel";

    public static String CLICK_SERVICES_VIEW_MORE_LOST = "clique_servicos_perdidos_ver-mais";
    public static String CLICK_SERVICES_SEARCH_LOST = "clique_servicos_perdidos_pesquisar";
    public static String CLICK_SERVICES_REMOVE_CONFIRMED = "clique_servicos_perdidos_excluir_sim";
    public static String CLICK_SERVICES_REMOVE_ALL_CONFIRMED = "clique_servicos_perdidos_limpar_sim";
    public static String CLICK_SERVICES_VIEW_PHOTOS_LOST = "clique_servicos_perdidos_ver-fotos";
    
    
    public static String CLICK_SERVICES_VIEW_MORE_IN_DEFINITION = "clique_servicos_em-definicao_ver-mais";
    public static String CLICK_SERVICES_SEARCH_IN_DEFINITION = "clique_servicos_em-definicao_pesquisar";
    public static String CLICK_SERVICES_VIEW_PHOTOS_IN_DEFINITION = "clique_servicos_em-definicao_ver-fotos";

    /**
     * Public constructor: besides storing the context, it replaces the static session helper, so
     * creating an extra instance outside getInstance also changes what the shared instance reads
     * in registerUser.
     */
    public BrasarioCustom(Context context) {
        this.mContext = context;
        mHelperSession = HelperSession.getInstance(context);
    }

    /**
     * Lazy single instance: the first call builds it with its context, and later calls return that
     * same object and ignore the context they pass. Example: getInstance(activityA) followed by
     * getInstance(activityB) returns the object holding activityA both times.
     */
    public static BrasarioCustom getInstance(Context context) {
        if (mBrasario != null) {
            return mBrasario;
        } else {
            mBrasario = new BrasarioCustom(context);
        }
        return mBrasario;
    }

    /**
     * Builds a BrasarioPX User keyed by the given email and identifies it; the session must
     * already hold the user's data, because every other attribute is read from HelperSession when
     * this runs.
     */
    public void registerUser(String emailUsuario) {
        try {
            User user = new User(emailUsuario);
            // The email attribute comes from the session, not the argument, so the user key and
            // the stored email differ whenever the caller passes a different address.
            user.putEmail(mHelperSession.getUserEmail());
            // The same company identifier is converted with String.valueOf and sent both as
            // account id and as organization industry.
            user.putAccountId(String.valueOf(mHelperSession.getCompanyIdentifySP()));
            user.putOrganizationIndustry(String.valueOf(mHelperSession.getCompanyIdentifySP()));
            // Role is set only when the session has roles; otherwise the User is identified
            // without one.
            if (mHelperSession.getRolesSaaSSP() != null)
                user.putRole(String.valueOf(mHelperSession.getRolesSaaSSP()));

            // Custom attributes are the build flavor from Util.getFlavor and an environment label
            // fixed to "PRODUCTION" whatever the build.
            Map<String, Object> mapAttr = new HashMap<>();
            mapAttr.put("FlavorC", Util.getFlavor());
            mapAttr.put("Ambiente", "PRODUCTION");
            user.putCustomAttributes(mapAttr);

            BrasarioPX.with(mContext).identify(user);
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Sends eventName to BrasarioPX as a screen or a custom event, chosen by tipo, attaching the
     * calling function's name and the current time. Example: tipo 0 sends eventName with
     * screen(...), tipo 1 with custom(...), and tipo 2 builds the map but sends nothing.
     */
    public void registerEvent(String eventName, int tipo) {
        try {
            Map<String, Object> mapAttr = new HashMap<>();
            mapAttr.put("Function", "registerEvent");
            Date dataAtual = new Date();
            // The timestamp is milliseconds since the epoch written as a decimal string, so a Date
            // 1500 ms after the epoch becomes "1500".
            mapAttr.put("DateTime", String.valueOf(dataAtual.getTime()));

            switch (tipo) {
                case TypeEnvironment.CUSTOM_EVENTS:
                    // Uses the application context rather than mContext, so the call does not
                    // depend on which context built the instance.
                    BrasarioPX.with(ClubApplication.getContext()).custom(eventName, mapAttr);
                    break;

                case TypeEnvironment.SCREEN_EVENTS:
                    BrasarioPX.with(ClubApplication.getContext()).screen(eventName, mapAttr);
                    break;

                // Unknown tipo values are dropped with no report or exception.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }
}
