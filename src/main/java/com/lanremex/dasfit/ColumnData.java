package com.lanremex.dasfit;

/**
 * One column of ScrollChoiceView's strip. The strip only holds it; nothing reads its content.
 */
public class ColumnData {
}
