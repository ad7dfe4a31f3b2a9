package br.com.galnevik.partner.ui.firebase.Models;

/**
 * One key/value written under provider/<id> and copied to the debug device node. type selects the
 * value that is written: 0 intValue, 1 strValue, 2 boolValue. The values are boxed, so null stays
 * distinct from 0 and false.
 */
public class OperatorObjModelFB {
    private String key;
    private int type;
    private Integer intValue;
    private String strValue;
    private Boolean boolValue;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int value) {
        this.type = value;
    }

    public Integer getIntValue() {
        return intValue;
    }

    public void setIntValue(Integer value) {
        this.intValue = value;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String value) {
        this.strValue = value;
    }

    public Boolean getBoolValue() {
        return boolValue;
    }

    public void setBoolValue(Boolean value) {
        this.boolValue = value;
    }
}
