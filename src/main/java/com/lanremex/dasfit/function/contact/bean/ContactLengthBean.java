/*
 * Carries a pair of lengths, one for a contact's name and one for its number, as plain ints that
 * stay zero when the empty constructor is used.
 */
package com.lanremex.dasfit.function.contact.bean;

public class ContactLengthBean {

    private int nameLen;
    private int numLen;


    public ContactLengthBean() {
    }

    public ContactLengthBean(int nameLen, int numLen) {
        this.nameLen = nameLen;
        this.numLen = numLen;
    }

    public int getNameLen() {
        return nameLen;
    }

    public void setNameLen(int nameLen) {
        this.nameLen = nameLen;
    }

    public int getNumLen() {
        return numLen;
    }

    public void setNumLen(int numLen) {
        this.numLen = numLen;
    }
}
