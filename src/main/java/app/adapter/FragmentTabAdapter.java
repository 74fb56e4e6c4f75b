package app.adapter;

import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends b.n.a.t {

    public List<BaseFragment> fragments = new ArrayList<>();
    public FragmentTabAdapter(b.n.a.o fm) {
        super(fm);
    }

    /**
     * Page count is the fragment list size, or 0 when the list is null.
     */
    @Override
    public int a() {
        return fragments == null ? 0 : fragments.size();
    }


}
