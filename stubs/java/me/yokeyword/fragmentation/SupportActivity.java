// Stands in for Fragmentation's SupportActivity, over the androidx FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /**
     * Puts the fragment into the container as the root of its stack (one back-stack entry, tagged
     * with its class name) and carries the transaction out at once.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentAnimator animator = onCreateFragmentAnimator();
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction()
                .setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit())
                .replace(containerId, (Fragment) toFragment, tag)
                .addToBackStack(tag);
        if (fm.isStateSaved()) {
            Fragmentation.getDefault().onTransactionAfterSaveState("loadRootFragment");
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
        fm.executePendingTransactions();
    }

    /** The topmost fragment of that class in the stack, or null. */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.isStateSaved()) {
            Fragmentation.getDefault().onTransactionAfterSaveState("pop");
            return;
        }
        fm.popBackStack();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Pops the top fragment while more than the root is stacked, else finishes. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
