/*
 * Holds one contact for the contact screens: a name, its list of numbers, the one number chosen, a
 * selection flag, a sort key and an SOS flag. Instances are plain mutable data, and value equality
 * lets lists find or compare contacts by their content.
 */
package com.lanremex.dasfit.function.contact.bean;

import java.util.List;
import java.util.Objects;

public class ContactBean {
    private String name;
    private List<String> numList;

    /**
     * Starts as the empty string rather than null, as sortKey does, so callers can read both
     * without a null check.
     */
    private String selectNum = "";
    private boolean isSelect = false;
    private String sortKey = "";
    private boolean isSos=false;

    public ContactBean() {
    }

    public ContactBean(String name, String selectNum) {
        this.name = name;
        this.selectNum = selectNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNumList() {
        return numList;
    }

    public void setNumList(List<String> numList) {
        this.numList = numList;
    }

    public String getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(String selectNum) {
        this.selectNum = selectNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public boolean isSos() {
        return isSos;
    }

    public void setSos(boolean sos) {
        isSos = sos;
    }

    /**
     * Compares name, number list, chosen number, selection and sort key; isSos is not compared, so
     * two beans that differ only in it are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactBean that = (ContactBean) o;
        return isSelect == that.isSelect &&
                Objects.equals(name, that.name) &&
                Objects.equals(numList, that.numList) &&
                Objects.equals(selectNum, that.selectNum) &&
                Objects.equals(sortKey, that.sortKey);
    }

    /**
     * Hashes the same five fields that equals compares, so equal beans always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, numList, selectNum, isSelect, sortKey);
    }
}
