package evsara.search.simple;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FldModelCol {

  private static final Log log = LogFactory.getLog(FldModelCol.class);

  /*
   * BEAN Variables
   */
  private String id;
  private String table;
  private String column;
  private String prompt;
  private String dataType;
  private String hasDomainFlag;
  /**
   * Kept as the raw string; unlike hasDomainFlag, it has no boolean accessor.
   */
  private String isSortable;

  /*
   * Constructor for this object.
   */
  public FldModelCol(String id_,
                     String table_,
                     String column_,
                     String prompt_,
                     String dataType_,
                     String hasDomain_,
                     String isSortable_) {
      // Values are stored as given, without checks; call isValid before relying on them.
      this.id = id_;
      this.table = table_;
      this.column = column_;
      this.prompt = prompt_;
      this.dataType = dataType_;
      this.hasDomainFlag = hasDomain_;
      this.isSortable = isSortable_;
  }
  
  
  /**
   * @return Returns the table
   */
  public String getTable() {
      return table;
  }
  /**
   * @param table_ The table to set.
   */
  public void setTable(String table_) {
      this.table = table_;
  }
  /**
   * @return Returns the id
   */
  public String getId() {
      return id;
  }
  /**
   * @param id_ The id to set.
   */
  public void setId(String id_) {
      this.id = id_;
  }
  /**
   * @return Returns the hasDomain
   */
  public String getHasDomain() {
      return this.hasDomainFlag;
  }


  /*
   * True when the hasDomain flag is "Y" or "y".
   */
  public boolean hasDomain() {
      // Throws NullPointerException when the flag is null, so check isValid first. Surrounding
      // spaces are trimmed: " y " counts, but "Yes" and "N" do not.
      if ((this.getHasDomain().trim().equals("Y") )||
          (this.getHasDomain().trim().equals("y") ))
          return true;
      return false;
  }

  /**
   * @param hasDomain_ The hasDomain to set.
   */
  public void setHasDomain(String hasDomain_) {
      this.hasDomainFlag = hasDomain_;
  }
  /**
   * @return Returns the dataType
   */
  public String getDataType() {
      return dataType;
  }
  /**
   * @param dataType_ The dataType to set.
   */
  public void setDataType(String dataType_) {
      this.dataType = dataType_;
  }
  /**
   * @return Returns the prompt
   */
  public String getPrompt() {
      return prompt;
  }
  /**
   * @param prompt_ The prompt to set.
   */
  public void setPrompt(String prompt_) {
      this.prompt = prompt_;
  }
  
  /**
   * @return Returns the column
   */
  public String getColumn() {
      return column;
  }
  /**
   * @param column_ The column to set.
   */
  public void setColumn(String column_) {
      this.column = column_;
  }

  public String getIsSortable() {
    return isSortable;
  }


  public void setIsSortable(String isSortable_) {
    this.isSortable = isSortable_;
  }
  /*
   *   Check to make sure that all of the data elements
   *   are valid. 
   */
  public boolean isValid() {
      // Checks run in field order and stop at the first null, so one call logs at most one error.
      // The id comes first because the later messages print it.
      if (this.id == null) {
          log.error("No ID for FMC");
          return false;
      }
      if (this.table == null) {
          log.error("No TABLE for FMC "+this.id);
          return false;
      }
      if (this.column == null) {
          log.error("No COLUMN for FMC "+this.id);
          return false;
      }
      if (this.prompt == null) {
          log.error("No PROMPT for FMC "+this.id);
          return false;
      }
      if (this.dataType == null) {
          log.error("No DATATYPE for FMC "+this.id);
          return false;
      }
      if (this.hasDomainFlag == null) {
          log.error("No hasDomain for FMC " + this.id);
          return false;
      }
      // As with the other fields, only null is rejected; an empty or blank string passes.
      if (this.isSortable == null) {
        log.error("Invalid isSortable for FMC "+this.id);
        return false;
      }

      return true;
  }
  

}
