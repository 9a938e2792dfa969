/*
 * Orders contacts by a lowercase, toneless pinyin spelling of their names. compare converts both
 * names through getPingYin and compares the two strings lexicographically. getPingYin walks the
 * trimmed name one character at a time. It replaces each character in the range U+4E00 to U+9FA5
 * with its first pinyin reading and copies every other character unchanged.
 */
package com.lanremex.dasfit.function.contact;

import android.util.Log;

import com.lanremex.dasfit.function.contact.bean.ContactBean;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinComparator implements Comparator<ContactBean>
{


    @Override
    public int compare(ContactBean o1, ContactBean o2)
    {

        // The pinyin key is rebuilt on every comparison, so sorting n contacts converts names on
        // the order of n log n times.
        String py1=getPingYin(o1.getName());
        String py2=getPingYin(o2.getName());
        return py1.compareTo(py2);
    }

    public String getPingYin(String src){
        HanyuPinyinOutputFormat format=new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);//输出小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//不带声调
        format.setVCharType(HanyuPinyinVCharType.WITH_V);//ü 用 v 表示

        char [] chars=null;
        // A null name throws here, before the try block, so the exception reaches the caller of
        // compare.
        chars=src.trim().toCharArray();
        String[] readings;
        String pinyin="";
        int length=chars.length;
        try {
            for(int i=0;i<length;i++){
                if(Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")){//如果是中文
                    readings=PinyinHelper.toHanyuPinyinStringArray(chars[i],format);
                    // Only the first reading is used, so a character with several pronunciations
                    // always gets the same spelling whatever its context.
                    pinyin+=readings[0];
                } else if(chars[i]>='A'&&chars[i]<='Z') {
                    pinyin+=Character.toString(chars[i]);
                    // The whole accumulated string is lowercased, not just the new letter, so "Li"
                    // becomes "li".
                    pinyin=pinyin.toLowerCase();
                } else {
                    pinyin+=Character.toString(chars[i]);
                }
            }
        }catch (Exception e1){
            // Any failure ends the loop early, and the partial pinyin built so far is returned.
            Log.e("Exception",e1.toString());
        }
        return pinyin;
    }
}
