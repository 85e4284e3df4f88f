/*
 * Holds one rule for a database table. One of three factories fixes the rule kind (set, insert or
 * delete) and the table id. The caller then assigns the column ids with setColumns and appends
 * rows of string values with addRow. Readers fetch these back by index. Rows keep their insertion
 * order in a Vector, and the column array and row arrays are stored as the references passed in.
 */
package evsara.bulkedit.engine;

import java.io.Serializable;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the TableRule class which holds rules for database
 * tables.  A TableRule contains a table id, a rule type
 * (set, insert, delete), a list of columns (an array of
 * columns to be modified/inserted), and the rows of values
 * for the table.
 */

public class TableRule implements Serializable {
    private static final Log log = LogFactory.getLog(TableRule.class);
    public final static int SET = 1;
    public final static int INSERT = 2;
    public final static int DELETE = 3;
    private int ruleType;
    private int tableId;
    private int[] ids;
    /**
     * Each element is one String[] row added by addRow, in insertion order.
     */
    private Vector values = new Vector();

    /**
     * Private so that instances come only from setRule, insertRule or deleteRule, which keeps
     * ruleType one of SET, INSERT or DELETE.
     */
    private TableRule(int ruleType, int tableId) {
        this.ruleType = ruleType;
        this.tableId = tableId;
    }

    public static TableRule setRule(int tableId) {
        return new TableRule(TableRule.SET, tableId);
    }

    public static TableRule insertRule(int tableId) {
        return new TableRule(TableRule.INSERT, tableId);
    }

    public static TableRule deleteRule(int tableId) {
        return new TableRule(TableRule.DELETE, tableId);
    }

    public void setColumns(int[] pmtIds) {
        ids = pmtIds;
    }

    public int[] getColumns() {
        return ids;
    }

    public void addRow(String[] row) {
        values.addElement(row);
    }

    public int getRuleType() {
        return ruleType;
    }

    public int getTableId() {
        return tableId;
    }

    public int numOfRows() {
        return values.size();
    }

    /**
     * Returns null for any index outside 0 to numOfRows()-1; for example, getRow(2) on a rule with
     * two rows gives null.
     */
    public String[] getRow(int k) {
        if (k >= 0 && k < numOfRows())
            return (String[]) values.elementAt(k);
        else
            return null;
    }

    /**
     * Needs setColumns to have been given a non-null array, because ids.length is read. Logs each
     * column id, then every value of every row one after another, at debug level.
     */
    public void dump() {
        log.debug("Table Rule Type:" + ruleType);
        log.debug("Table id:" + tableId);
        for (int j = 0; j < ids.length; j++) {
            log.debug("  Column : " + ids[j]);
        }
        for (int k = 0; k < values.size(); k++) {
            String[] vls = (String[]) values.elementAt(k);
            for (int i = 0; i < vls.length; i++) {
                log.debug("  Value : " + vls[i]);
            }
        }
        log.debug("-------------------");
    }
}
