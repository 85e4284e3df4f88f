/*
 * Three root-folder choices, each with a value and a display label; PUBLIC_FOLDER's value is the
 * public tree id plus the attached suffix N, while MY_FOLDER holds only the suffix.
 */
package com.eldanex.container;

public enum RootFolder {
    MY_FOLDER("N",  "My Folders"),
    PUBLIC_FOLDER("ELDANEX.PUBLIC.TREEN", "Public Folders"),
    BOTH_FOLDERS("Both", "Both");

    private RootFolder(String value, String label) {
        this.value = value;
        this.label = label;
    }

    final public String value;
    final public String label;

}
