// Stands in for androidx FragmentPagerAdapter: c = getItem, a() = getCount, a(int) = getPageTitle.
package b.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class B extends FragmentPagerAdapter {

    public B(o fragmentManager) {
        super(fragmentManager.fragmentManager);
    }

    public abstract i c(int position);

    public abstract int a();

    public abstract CharSequence a(int position);

    @Override
    public Fragment getItem(int position) {
        return c(position);
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }
}
