/*
 * Contract for authentication and user-profile operations: password, SSO and environment login,
 * logout, reading and storing the user, fetching details, location updates, photo upload and
 * password requests. Most results arrive asynchronously through the nested callback interfaces
 * rather than as return values, while updateUser and updateLocation report nothing back.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.remote.AuthRemoteDataSource;

import com.galnevik.carguruclub.data.LocationUpdateRecord;

public interface AuthDataSource {


    interface AuthenticationCallback{
        void onSuccess(User user);
        void onFailure(String message);
    }

    /**
     * SSO logout reports the raw response object of the remote source instead of a User.
     */
    interface AuthenticationSSOCallback{
        void onSuccess(AuthRemoteDataSource.ResponseSSO response);
        void onFailure(String message);
    }

    /**
     * Both outcomes carry an int status rather than a message.
     */
    interface RequestCallback{
        void onSuccess(int status);
        void onFailure(int status);
    }

    /**
     * Success carries no data; only failure has a message.
     */
    interface UserUploadDataCallback{
        void onSuccess();
        void onFailure(String message);
    }


    void login(AuthenticationCallback callback,String username, String password);

    void loginSSO(AuthenticationCallback callback,String token);

    void updateUser(User user);

    void getUser(AuthenticationCallback callback);

    void getUserDetails(User user, AuthenticationCallback callback);

    void logout(AuthenticationCallback callback);

    void logoutSSO(AuthenticationSSOCallback callback);

    void updateLocation(LocationUpdateRecord record);

    void uploadUserData(User user, String filePhotoPath, UserUploadDataCallback callback);

    void getRequestPassword(RequestCallback callback, String username);

    void loginEnvironment(AuthenticationCallback callback, User user);
}
