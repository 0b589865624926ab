package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/** Stand-in for the fragment library's transaction: hands on to the framework's FragmentTransaction. */
public final class a_2 {
    private final FragmentTransaction transaction;
    public int f;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public void j(Fragment fragment, String tag) {
        transaction.add(android.R.id.content, fragment, tag);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public int e(boolean allowStateLoss) {
        transaction.setTransition(f);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
