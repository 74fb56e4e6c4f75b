/*
 * Builds a reusable title bar by inflating view_title_layout through data binding and exposing
 * setters that describe each bar layout (back arrow, title, right text or icons, search, select).
 * Each setter builds a fresh TitleViewBean and binds it, while the updata*, update* and setType
 * methods change that same bean in place afterwards, so one of the setters must run first. Clicks
 * on every configured child, and on the search input once it is made click-only, go through
 * onClick to a single TitleClick callback. The search hint reaches the layout through an
 * ObservableField bound at inflation.
 */
package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.TitleViewBean;
import com.dorvobex.yingjizhushou.other.MyApplication;

import app.databinding.TitleEditBinding;

/**
 * Compound title bar inflated from view_title_layout. Every configurable child forwards its click to one
 * TitleClick, and the display state lives in a TitleViewBean bound to the layout.
 */
public class TitleView extends ConstraintLayout implements View.OnClickListener
{
    /**
     * Kept from init so later methods can resolve colors and dimensions.
     */
    public Context context;
    /**
     * Current display state; null until a setContextTitleViewType* method runs, which is why most
     * mutators check it first.
     */
    public TitleViewBean mTitleViewBean;

    /**
     * Used by setType; SEARCH and SELECT only switch their own flag on, while INIT clears both.
     */
    public enum TitleMode
    {INIT,
        SEARCH,
        SELECT
    }

    /**
     * Single receiver for all child clicks; when null, clicks are ignored.
     */
    public TitleClick click;
    public TitleEditBinding inflate;
    /**
     * Read from the application resources when the view is constructed, so MyApplication.instance
     * must already be set before any TitleView is inflated.
     */
    public ObservableField<String> hint = new ObservableField<>(MyApplication.instance.getResources().getString(R.string.menu_search_hint));
    public TextWatcher mTextWatcher;

    /**
     * The watcher is added at once if the binding exists; calling this again with the same watcher
     * registers it a second time, so it would fire twice per edit.
     */
    public void setTextWatcher(TextWatcher textWatcher)
    {
        mTextWatcher = textWatcher;
        if (inflate != null)
        {
            inflate.searchInput.addTextChangedListener(mTextWatcher);
        }
    }

    public TitleView(Context context)
    {
        super(context);
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates with attachToRoot true so the layout becomes this view's child, then routes twelve
     * children's clicks to onClick; the bean is bound while still null, so nothing is configured
     * until a setter runs.
     */
    private void init(Context context)
    {
        this.context = context;
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_title_layout, this, true);
        inflate.rightIcon.setOnClickListener(this);
        inflate.clearIcon.setOnClickListener(this);
        inflate.moreIcon.setOnClickListener(this);
        inflate.helpIcon.setOnClickListener(this);
        inflate.titleLabel.setOnClickListener(this);
        inflate.actionFour.setOnClickListener(this);
        inflate.actionIcon.setOnClickListener(this);
        inflate.leftIcon.setOnClickListener(this);
        inflate.actionOne.setOnClickListener(this);
        inflate.actionTwo.setOnClickListener(this);
        inflate.subtitleLabel.setOnClickListener(this);
        inflate.actionThree.setOnClickListener(this);
        if (mTextWatcher != null)
        {
            inflate.searchInput.addTextChangedListener(mTextWatcher);
        }
        inflate.setTitleData(mTitleViewBean);
        inflate.setTitleText(hint);
    }

    /**
     * 根据是否有返回键 调整左边距
     */
    private void resetTitleLp(int left)
    {
        // Assumes actionFour sits directly in a ConstraintLayout; the cast fails otherwise.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) inflate.actionFour.getLayoutParams();
        // A left value of 0 means no back icon and selects the sp_16 offset; any other resource id
        // selects dp_47.
        layoutParams.leftMargin = left == 0 ? context.getResources().getDimensionPixelOffset(R.dimen.sp_16) : context.getResources().getDimensionPixelOffset(R.dimen.dp_47);
        inflate.actionFour.setLayoutParams(layoutParams);
    }

    /**
     * @param left        左侧图标
     * @param title       标题内容
     * @param showRightTv 是否显示右侧文字
     * @param rightTv     标题右侧文字
     */
    public void setContextTitleViewTypeInit(int left, String title, boolean showRightTv, String rightTv)
    {
        // Builds a text-only bar with no right icons; this overload does not call resetTitleLp, so
        // actionFour keeps its previous margin.
        mTitleViewBean = new TitleViewBean(false, showRightTv, false, false, false, "", title, rightTv, left, 0, 0, 0);
        if (mTextWatcher != null)
        {
            inflate.searchInput.removeTextChangedListener(mTextWatcher);
            inflate.searchInput.addTextChangedListener(mTextWatcher);
        }
        inflate.setTitleData(mTitleViewBean);
    }

    public void setContextTitleViewTypeInit(int left, String title, int[] rightIcons)
    {
        // Only null or lengths 1 to 3 build a new bean; an empty array or one with four or more
        // entries keeps the previous bean, which is then rebound unchanged, possibly as null.
        if (rightIcons == null)
        {
            mTitleViewBean = new TitleViewBean(false, false, false, false, false, "", title, "", left, 0, 0, 0);
        } else if (rightIcons.length == 1)
        {
            // Missing icon slots are filled with 0, which hideRightTvShowRightIm later treats as
            // no icon.
            mTitleViewBean = new TitleViewBean(false, false, false, false, false, "", title, "", left, rightIcons[0], 0, 0);
        } else if (rightIcons.length == 2)
        {
            mTitleViewBean = new TitleViewBean(false, false, false, false, false, "", title, "", left, rightIcons[0], rightIcons[1], 0);
        } else if (rightIcons.length == 3)
        {
            mTitleViewBean = new TitleViewBean(false, false, false, false, false, "", title, "", left, rightIcons[0], rightIcons[1], rightIcons[2]);
        }
        resetTitleLp(left);
        inflate.setTitleData(mTitleViewBean);
    }

    /**
     * Same as the previous overload but passes hideRight into the bean; the same length rules
     * apply.
     */
    public void setContextTitleViewTypeInit(int left, boolean hideRight, String title, int[] rightIcons)
    {
        if (rightIcons == null)
        {
            mTitleViewBean = new TitleViewBean(false, false, false, false, hideRight, "", title, "", left, 0, 0, 0);
        } else if (rightIcons.length == 1)
        {
            mTitleViewBean = new TitleViewBean(false, false, false, false, hideRight, "", title, "", left, rightIcons[0], 0, 0);
        } else if (rightIcons.length == 2)
        {
            mTitleViewBean = new TitleViewBean(false, false, false, false, hideRight, "", title, "", left, rightIcons[0], rightIcons[1], 0);
        } else if (rightIcons.length == 3)
        {
            mTitleViewBean = new TitleViewBean(false, false, false, false, hideRight, "", title, "", left, rightIcons[0], rightIcons[1], rightIcons[2]);
        }
        resetTitleLp(left);
        inflate.setTitleData(mTitleViewBean);
    }

    /**
     * Turns on both select flags with no title or left icon; only null or an array of exactly two
     * icons builds a new bean, any other length keeps the previous one.
     */
    public void setContextTitleViewTypeInitShowSelect(int[] select1)
    {
        if (select1 == null)
        {
            mTitleViewBean = new TitleViewBean(false, false, true, true, false, "", "", "", 0, 0, 0, 0);
        } else if (select1.length == 2)
        {
            mTitleViewBean = new TitleViewBean(false, false, true, true, false, "", "", "", 0, select1[0], select1[1], 0);
        }
        inflate.setTitleData(mTitleViewBean);
    }

    /**
     * @param left    左侧图标
     * @param title   标题内容
     * @param rightTv 标题右侧文字
     */
    public void setContextTitleViewTypeInitRightTv(int left, String title, String rightTv)
    {
        // Right text is always shown here, and the margin is reset from left, so passing 0 gives
        // the no-back layout.
        mTitleViewBean = new TitleViewBean(false, true, false, false, false, "", title, rightTv, left, 0, 0, 0);
        resetTitleLp(left);
        inflate.setTitleData(mTitleViewBean);
    }


    public void setContextTitleViewTypeInit(String title)
    {
        // Example: a title with the back icon and no right icons goes through the null branch, so
        // resetTitleLp gets a nonzero id and uses dp_47.
        setContextTitleViewTypeInit(R.mipmap.icon_back, title, null);
    }

    /**
     * 没有返回键的普通title
     */
    public void setContextTitleViewTypeInitNoBack(String title)
    {
        // Passing 0 as the left icon makes resetTitleLp use the sp_16 offset.
        setContextTitleViewTypeInit(0, title, null);
    }

    public void setContextTitleViewTypeInitShowSearch()
    {
        // Only the search flag is set; title, right text and icons are all empty or 0.
        mTitleViewBean = new TitleViewBean(true, false, false, false, false, "", "", "", 0, 0, 0, 0);
        inflate.setTitleData(mTitleViewBean);
    }

    /**
     * Does nothing before a bean exists, so call it after one of the setters.
     */
    public void setContextTitleViewTypeInitToggle(String changeText)
    {
        if (mTitleViewBean != null)
        {
            mTitleViewBean.setShowToggleText(changeText);
        }
    }

    /**
     * Sets the hint straight on the EditText, outside the bound hint field, so a later binding
     * update of hint can replace it.
     */
    public void setSearchHint(String hint)
    {
        if (inflate.searchInput != null)
        {
            inflate.searchInput.setHint(hint);
        }
    }

    /**
     * Unlike its neighbours this has no null check and throws if no setter has run yet.
     */
    public boolean getSelectTv()
    {
        return mTitleViewBean.getSelectTv();
    }

    public void updataSelectTv(boolean selectTv)
    {
        if (mTitleViewBean != null)
        {
            mTitleViewBean.setSelectTv(selectTv);
        }
    }

    public boolean getSearchShow()
    {
        if (mTitleViewBean != null)
        {
            return mTitleViewBean.getShowSearch();
        }
        return false;
    }

    public void updataSearch(boolean search)
    {
        if (mTitleViewBean != null)
        {
            mTitleViewBean.setShowSearch(search);
        }
    }

    /**
     * Reads the live EditText text, not the bean's search content set by updataSearchTv.
     */
    public String getSearchTv()
    {
        return inflate.searchInput.getText().toString();
    }

    public void updataSearchTv(String searchTv)
    {
        if (mTitleViewBean != null)
        {
            mTitleViewBean.setSearchContext(searchTv);
        }
    }

    /**
     * Throws if called before any setter has created the bean.
     */
    public String getTitleString()
    {
        return mTitleViewBean.getTitle();
    }

    public TitleViewBean getTitleViewBean()
    {
        return mTitleViewBean;
    }


    public void updataTitleName(String newName)
    {
        if (mTitleViewBean != null)
        {
            mTitleViewBean.setTitle(newName);
        }
    }

    /**
     * 隐藏右侧文字 显示右侧图标
     */
    public void hideRightTvShowRightIm()
    {
        // Right icons are shown only where the bean holds a nonzero id; slots holding 0 keep their
        // current visibility.
        if (mTitleViewBean != null)
        {
            mTitleViewBean.setRightTv("");
            // Color is reset here because showRightTvHideRightIm switches it to color_448AFF.
            inflate.titleLabel.setTextColor(context.getResources().getColor(R.color.color_000000));
            inflate.titleLabel.setVisibility(GONE);
            if (mTitleViewBean.getRight().intValue() != 0)
            {
                inflate.clearIcon.setVisibility(VISIBLE);
            }
            if (mTitleViewBean.getRight1().intValue() != 0)
            {
                inflate.moreIcon.setVisibility(VISIBLE);
            }
            if (mTitleViewBean.getRight2().intValue() != 0)
            {
                inflate.helpIcon.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 显示右侧文字 隐藏右侧图标
     */
    public void showRightTvHideRightIm(String rightTv)
    {
        if (mTitleViewBean != null)
        {
            // All three right icons are hidden regardless of their ids, so calling
            // hideRightTvShowRightIm later restores only the nonzero ones.
            mTitleViewBean.setRightTv(rightTv);
            inflate.titleLabel.setTextColor(context.getResources().getColor(R.color.color_448AFF));
            inflate.titleLabel.setVisibility(VISIBLE);
            inflate.clearIcon.setVisibility(GONE);
            inflate.moreIcon.setVisibility(GONE);
            inflate.helpIcon.setVisibility(GONE);
        }
    }

    public void hideSearchCancle()
    {
        if (inflate.subtitleLabel != null)
        {
            inflate.subtitleLabel.setVisibility(GONE);
        }
    }

    /**
     * Returns the actionThree child, so callers can change or anchor to it directly.
     */
    public View getShowToggle()
    {
        return inflate.actionThree;
    }


    public void setClick(TitleClick click)
    {
        this.click = click;
    }

    @Override
    public void onClick(View view)
    {
        // Each child shares this listener, so the TitleClick must tell views apart, typically by
        // id.
        if (click != null)
        {
            click.onSingleClick(view);
        }
    }

    public interface TitleClick
    {
        void onSingleClick(View view);
    }

    public View getSearchCancleView()
    {
        return inflate.subtitleLabel;
    }

    public View getLeftView()
    {
        return inflate.rightIcon;
    }

    /**
     * 更新是否显示默认状态
     */
    public void updateDefault(boolean showDefault)
    {
        if (mTitleViewBean != null)
        {
            mTitleViewBean.setShowDefault(showDefault);
        }
    }


    /**
     * A null mode falls into the last branch and clears both search and select.
     */
    public void setType(TitleView.TitleMode titleMode)
    {
        if (titleMode == TitleView.TitleMode.SEARCH)
        {
            // Switching to SEARCH leaves the select flag as it was, and SELECT leaves search as it
            // was.
            if (mTitleViewBean != null)
                mTitleViewBean.setShowSearch(true);
        } else if (titleMode == TitleView.TitleMode.SELECT)
        {
            if (mTitleViewBean != null)
                mTitleViewBean.setShowSelect(true);
        } else
        {
            if (mTitleViewBean != null)
            {
                mTitleViewBean.setShowSearch(false);
                mTitleViewBean.setShowSelect(false);
            }
        }
    }

    public void setHint(String hint)
    {
        // ObservableField.set notifies only when the value changes; notifyChange forces a refresh
        // even when the same hint is set again.
        this.hint.set(hint);
        this.hint.notifyChange();
    }

    /**
     * 输入框关闭焦点获取 但有点击事件
     */
    public void editTextCancleFocusableResponseClick()
    {
        // Guards against use before inflation, though every constructor inflates.
        if (inflate == null)
            return;
        inflate.searchInput.setClickable(true);
        // With touch focus off, a tap no longer opens the keyboard, and the click goes through
        // onClick to the TitleClick with the input as its view.
        inflate.searchInput.setFocusableInTouchMode(false);
        inflate.searchInput.setOnClickListener(this);
    }
}
