/*
 * Shows a full-screen guide overlay whose two texts and guideline position are given by setInit
 * before the fragment is attached. Any tap on the root view or rootLayout closes it through
 * HomeActivity's back handling.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.GuidelineTitleBinding;

public class NoFindSerialFragment extends BaseFragment<GuidelineTitleBinding> {

    public static final String TAG = "NoFindSerialFragment";

    public String title;
    public String context;
    public float h;
    public NoFindSerialFragment() {
    }

    @Override
    public void init() {
        // The context argument goes to titleText and the title argument to bodyText.
        getViewDataBinding().titleText.setText(context);
        getViewDataBinding().bodyText.setText(title);
        // ConstraintLayout guideline percentages are fractions of the parent, so a value of 0.5
        // places the guideline halfway.
        getViewDataBinding().guideline.setGuidelinePercent(h);
        getViewDataBinding().getRoot().setOnClickListener(this);
        getViewDataBinding().rootLayout.setOnClickListener(this);
    }

    /**
     * Only stores the values. They reach the views when init runs, so this has to be called before
     * the fragment's view is created.
     */
    public void setInit(String title,String context, float guidelinePercent) {
        this.title = title;
        this.context = context;
        this.h = guidelinePercent;
    }

    public static NoFindSerialFragment getInstance() {
        return new NoFindSerialFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131492960;
    }

    @Override
    public void onSingleClick(View view) {
        // A click whose view id is 2131296425 is ignored. Any other registered view falls through
        // to the activity's back handling.
        switch (view.getId()) {
            case 2131296425:
                return;
            default:
                break;
        }
        ((HomeActivity)mActivity).onBackPressed();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
