/*
 * Holds one row from OperatorDatabase.queryNumber, with iconValue already parsed from the iconval
 * column.
 */
package app.settings;

public class OperatorInfo {
    public int iconValue;
    public String operatorName;
    public String stateName;
}
