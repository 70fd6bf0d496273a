// Stand-in for Google sign-in (no sign-in service here): nobody is signed in unless a test's own
// call to signIn signs an account in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignIn {
    private static GoogleSignInAccount signedInAccount;

    /** For tests only: signs the account in, or everybody out with null. */
    public static void signIn(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedInAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
