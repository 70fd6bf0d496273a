// Stand-in for a Google sign-in account; only a test signs one in (GoogleSignIn.signIn).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
