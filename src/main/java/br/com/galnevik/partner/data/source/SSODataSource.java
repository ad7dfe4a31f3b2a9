/*
 * Declares SSO login by user and logout by token. Login results arrive through SSOCallback as a
 * collaborator id and token, or as a failure message.
 */
package br.com.galnevik.partner.data.source;

public interface SSODataSource {

    void loginSSO(SSOCallback authenticationCallback, String usuario);
    void logoutCustomSSO(AuthDataSource.AuthenticationSSOCallback authenticationCallback, String token);

    interface SSOCallback {
        void onSuccess(String idColaborador, String token);
        void onFailure(String message);
    }

}
