package com.dorvobex.yingjizhushou.view.stepprogress.bean;

/**
 * One step of a HorizontalStepView: its name and how far it has got.
 */
public class StepBean {

    public enum StepEnum {
        STEP_UNDO,
        STEP_CURRENT,
        STEP_COMPLETED
    }

    public String name;
    public StepEnum state;

    public StepBean(String name, StepEnum state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public StepEnum getState() {
        return state;
    }

    public void setState(StepEnum state) {
        this.state = state;
    }
}
