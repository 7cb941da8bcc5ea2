/*
 * One feedback type option: a name and a checked flag.
 */
package com.dalrelor.network.bean;

/**
 * 意见反馈类型选项（界面用，非接口返回）
 */
public class TypeChooseBean {

    private String name;
    private boolean checked;

    public TypeChooseBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only checked can change after construction; for single choice, the caller must clear the
     * other options' flags.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
