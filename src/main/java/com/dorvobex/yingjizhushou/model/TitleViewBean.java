/*
 * Describes a screen title bar: title text and a title image flag, a search box and its text,
 * right text, a select control, left and right icon ids, a default-colour flag and a toggle with
 * its text. The constructors pass everything through setters, so each field with a notifying
 * setter raises a change notification as it is set, while the icon setters only assign. Setting
 * the toggle text also drives the toggle's visibility, which keeps the two in step when they are
 * changed through setShowToggleText.
 */
package com.dorvobex.yingjizhushou.model;

import android.text.TextUtils;

public class TitleViewBean extends BaseBean {

    public Boolean isShowRightTV;//右侧自定义
    public Boolean isShowSelect;//日历控件，筛选控件
    public Boolean selectTv;
    public Boolean showSearch;//搜索框
    public Boolean titleIm;
    public Integer right;
    public Integer right1;
    public Integer right2;
    public Integer leftIm;
    public String title;
    public String searchContext;  // 搜索框
    public String rightTv;//右标题
    public Boolean showDefault;//状态栏默认颜色
    public Boolean showToggle;
    /**
     * Set only through setShowToggleText; the constructors never touch it.
     */
    public String showToggleText;

    /**
     * Leaves every field null, including showToggle and showDefault, unlike the other
     * constructors.
     */
    public TitleViewBean(){}

    /**
     *
     * @param showSearch 搜索框
     * @param isShowRightTV     右标题
     * @param isShowSelect  日期，筛选控件
     * @param selectTv
     * @param titleIm   是否显示标题图片
     * @param searchContext  搜索框内容
     * @param title  标题
     * @param rightTv   右标题内容
     * @param leftIm    左图标
     * @param right  右图标
     * @param right1    右图标1
     * @param right2    右图标2
     */
    public TitleViewBean(Boolean showSearch,Boolean isShowRightTV,Boolean isShowSelect,Boolean selectTv,Boolean titleIm ,String searchContext, String title, String rightTv,Integer leftIm  ,Integer  right , Integer right1, Integer right2) {
        // Passes the same values on, with showDefault set to true.
        this(showSearch,isShowRightTV,isShowSelect,selectTv,titleIm ,searchContext, title,rightTv,leftIm ,right , right1, right2,true);
    }

    /**
     * @param showDefault   true：背景默认颜色
     */
    public TitleViewBean(Boolean showSearch,Boolean isShowRightTV,Boolean isShowSelect,Boolean selectTv,Boolean titleIm ,String searchContext, String title, String rightTv,Integer leftIm  ,Integer  right , Integer right1, Integer right2,Boolean showDefault) {
        // showToggle is forced to false and showToggleText is left null; call setShowToggleText
        // afterwards to show a toggle.
        setShowDefault(showDefault);
        setShowSearch(showSearch);
        setShowRightTV(isShowRightTV);
        setShowSelect(isShowSelect);
        setTitleIm(titleIm);
        setSelectTv(selectTv);
        setSearchContext(searchContext);
        setTitle(title);
        setRightTv(rightTv);
        setLeftIm(leftIm);
        setRight(right);
        setRight1(right1);
        setRight2(right2);
        setShowToggle(false);
    }

    public Integer getLeftIm() {
        return leftIm;
    }

    public Integer getRight() {
        return right;
    }

    public Integer getRight1() {
        return right1;
    }

    public Integer getRight2() {
        return right2;
    }

    public String getRightTv() {
        return rightTv;
    }

    public String getSearchContext() {
        return searchContext;
    }

    public Boolean getSelectTv() {
        return selectTv;
    }

    public Boolean getShowDefault() {
        return showDefault;
    }

    public Boolean getShowRightTV() {
        return isShowRightTV;
    }

    public Boolean getShowSearch() {
        return showSearch;
    }

    public Boolean getShowSelect() {
        return isShowSelect;
    }

    public Boolean getShowToggle() {
        return showToggle;
    }

    public String getShowToggleText() {
        return showToggleText;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTitleIm() {
        return titleIm;
    }

    /**
     * This setter and the right, right1 and right2 setters raise no change notification, unlike
     * the other setters here.
     */
    public void setLeftIm(Integer leftIm) {
        this.leftIm = leftIm;
    }

    public void setRight(Integer right) {
        this.right = right;
    }

    public void setRight1(Integer right1) {
        this.right1 = right1;
    }

    public void setRight2(Integer right2) {
        this.right2 = right2;
    }

    public void setRightTv(String rightTv) {
        this.rightTv = rightTv;
        // Assigns before notifying, so anything that reacts to the notification reads the new
        // value.
        notifyPropertyChanged(24);
    }

    public void setSearchContext(String searchContext) {
        this.searchContext = searchContext;
        notifyPropertyChanged(106);
    }

    public void setSelectTv(Boolean selectTv) {
        this.selectTv = selectTv;
        notifyPropertyChanged(72);
    }

    public void setShowDefault(Boolean showDefault) {
        this.showDefault = showDefault;
        notifyPropertyChanged(89);
    }

    public void setShowRightTV(Boolean showRightTV) {
        isShowRightTV = showRightTV;
        notifyPropertyChanged(129);
    }

    public void setShowSearch(Boolean showSearch) {
        this.showSearch = showSearch;
        notifyPropertyChanged(116);
    }

    public void setShowSelect(Boolean showSelect) {
        isShowSelect = showSelect;
        notifyPropertyChanged(46);
    }

    /**
     * Can be called directly to show or hide the toggle without changing its text, which may leave
     * the flag and the text out of step.
     */
    public void setShowToggle(Boolean showToggle) {
        this.showToggle = showToggle;
        notifyPropertyChanged(83);
    }

    /**
     * Example: "Auto" sets showToggle true, while null or "" set it false, since TextUtils.isEmpty
     * treats both as empty. The notification for the text fires before the visibility change.
     */
    public void setShowToggleText(String showToggleText) {
        this.showToggleText = showToggleText;
        notifyPropertyChanged(36);
        setShowToggle(!TextUtils.isEmpty(showToggleText) );
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(108);
    }

    public void setTitleIm(Boolean titleIm) {
        this.titleIm = titleIm;
        notifyPropertyChanged(61);
    }
}
