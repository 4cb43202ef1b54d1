/*
 * Swaps the login fragment shown in R.id.page_root whenever the observed LoginType changes. wx
 * replaces the container with a new WxLoginFragment tagged "wx", and phoneVCode does the same with
 * a PhoneVCodeLoginFragment tagged "phoneVCode". phoneVLocal, ali, null and any other type leave
 * the container as it is. Each switch builds a fresh fragment with an empty Bundle, so no earlier
 * fragment instance is reused.
 */
package app.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.mine.login.LoginActivity;
import com.solnolix.app.magic.page.mine.login.LoginType;

import app.login.phone.PhoneVCodeLoginFragment;
import app.login.phone.WxLoginFragment;

public class LoginTypeObserver implements Observer {

    public final LoginActivity activity;

    public LoginTypeObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        LoginType loginType = (LoginType) obj;
        // Calling equals on the constant lets a null value fall through every branch without a
        // NullPointerException.
        if (LoginType.wx.equals(loginType)) {
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment wxLoginFragment = new WxLoginFragment();
            wxLoginFragment.setArguments(new Bundle());
            // replace removes whatever fragment is currently in page_root before adding the new
            // one.
            transaction.replace(R.id.page_root, wxLoginFragment, "wx");
            // commit schedules the transaction instead of running it at once; called after the
            // activity has saved its state, it throws IllegalStateException.
            transaction.commit();

        } else if (LoginType.phoneVLocal.equals(loginType)) {
            // no fragment is shown for this type
        } else if (LoginType.ali.equals(loginType)) {
            // no fragment is shown for this type
        } else if (LoginType.phoneVCode.equals(loginType)) {
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment phoneVCodeLoginFragment = new PhoneVCodeLoginFragment();
            phoneVCodeLoginFragment.setArguments(new Bundle());
            transaction.replace(R.id.page_root, phoneVCodeLoginFragment, "phoneVCode");
            transaction.commit();
        }
    }
}
