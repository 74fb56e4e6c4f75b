/*
 * Holds the display settings for one titled item: which left and right images, right text and
 * right switch are shown, their image ids and texts, and whether the switch is checked. Each
 * shorter constructor fills in defaults and passes down a chain to the ten-argument constructor,
 * which stores every value through its setter. The getters and setters only read and write the
 * public fields and raise no change notification.
 */
package com.dorvobex.yingjizhushou.model;

public class TitleItemBean extends BaseBean {

    public Boolean isShowLeftIm;
    public Boolean isShowRightIm;
    public Boolean isShowRightTv;
    public Integer leftIm;
    public Integer rightIm;
    public String leftText;
    public String rightText;
    public Boolean swichCheck;
    /**
     * titleType is stored as given; nothing here checks its range or gives it a meaning.
     */
    public int titleType;
    public Boolean isShowRightSwich;
    /**
     * No constructor sets this field, so it stays null until setShowTextRightIm is called; the
     * five-argument constructor's flag of the same name goes to isShowRightSwich instead.
     */
    public Boolean isShowTextRightIm;

    // 只显示图片和文字
    public TitleItemBean(int titleType,Boolean isShowLeftIm, Integer leftIm, String leftText) {
        this(titleType,isShowLeftIm,false,false,false,leftIm,0,leftText,"");
    }

    // 带标题和左图片，第三个参数作为右侧开关的显示状态
    public TitleItemBean(int titleType,Boolean isShowLeftIm,Boolean isShowTextRightIm, Integer leftIm, String leftText) {
        this(titleType,isShowLeftIm,false,false,isShowTextRightIm ,leftIm,0,leftText,"");
    }

    /**
     * Shows or hides the left and right images only; right text and the switch are off, and
     * rightText becomes the empty string.
     */
    public TitleItemBean(int titleType,Boolean isShowLeftIm,Boolean isShowRightIm, Integer leftIm, Integer rightIm, String leftText) {
        this(titleType,isShowLeftIm,isShowRightIm,false,false,leftIm,rightIm,leftText,"");
    }

    /**
     * Adds right text to the image form; the switch stays hidden and unchecked.
     */
    public TitleItemBean(int titleType,Boolean isShowLeftIm,Boolean isShowRightIm,Boolean isShowRightTv,Integer leftIm,Integer rightIm , String leftText, String rightText) {
        this(titleType,isShowLeftIm,isShowRightIm,isShowRightTv,false,leftIm,rightIm,leftText,rightText);
    }

    /**
     * Passes false for swichCheck, so every constructor except the last leaves the switch
     * unchecked.
     */
    public TitleItemBean(int titleType,Boolean isShowLeftIm,Boolean isShowRightIm,Boolean isShowRightTv,Boolean isShowRightSwich,Integer leftIm,Integer rightIm ,String leftText, String rightText) {
        this(titleType, isShowLeftIm,isShowRightIm,isShowRightTv,isShowRightSwich, leftIm, rightIm, leftText, rightText,false);
    }

    /**
     * Values are stored as given, including nulls for the Boolean and Integer parameters, so code
     * that unboxes the getters' results must allow for null.
     */
    public TitleItemBean(int titleType,Boolean isShowLeftIm,Boolean isShowRightIm,Boolean isShowRightTv,Boolean isShowRightSwich,Integer leftIm,Integer rightIm ,String leftText, String rightText, Boolean swichCheck) {
        setTitleType(titleType);
        setShowLeftIm(isShowLeftIm);
        setShowRightIm(isShowRightIm);
        setShowRightTv(isShowRightTv);
        setShowRightSwich(isShowRightSwich);
        setLeftIm(leftIm);
        setRightIm(rightIm);
        setLeftText(leftText);
        setRightText(rightText);
        setSwichCheck(swichCheck);
    }

    public Integer getLeftIm() {
        return leftIm;
    }

    public String getLeftText() {
        return leftText;
    }

    public Integer getRightIm() {
        return rightIm;
    }

    public String getRightText() {
        return rightText;
    }

    public Boolean getShowLeftIm() {
        return isShowLeftIm;
    }

    public Boolean getShowRightIm() {
        return isShowRightIm;
    }

    public Boolean getShowRightTv() {
        return isShowRightTv;
    }

    public Boolean getSwichCheck() {
        return swichCheck;
    }

    public int getTitleType() {
        return titleType;
    }

    public Boolean getShowRightSwich() {
        return isShowRightSwich;
    }

    public Boolean getShowTextRightIm() {
        return isShowTextRightIm;
    }

    public void setLeftIm(Integer leftIm) {
        this.leftIm = leftIm;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightIm(Integer rightIm) {
        this.rightIm = rightIm;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setShowLeftIm(Boolean showLeftIm) {
        isShowLeftIm = showLeftIm;
    }

    public void setShowRightIm(Boolean showRightIm) {
        isShowRightIm = showRightIm;
    }

    public void setShowRightTv(Boolean showRightTv) {
        isShowRightTv = showRightTv;
    }

    public void setSwichCheck(Boolean swichCheck) {
        this.swichCheck = swichCheck;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public void setShowRightSwich(Boolean showRightSwich) {
        isShowRightSwich = showRightSwich;
    }

    public void setShowTextRightIm(Boolean showTextRightIm) {
        isShowTextRightIm = showTextRightIm;
    }
}
