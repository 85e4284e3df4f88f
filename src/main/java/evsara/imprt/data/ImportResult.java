/*
 * Holds the outcome of a local import: the id of the asset result set built for the imported
 * assets and how many assets it holds.
 */
package evsara.imprt.data;


public class ImportResult
{
  private int _setId = 0;
  private int _setIdCount = 0;

  public ImportResult(int id, int count)
  {
    this._setId = id;
    this._setIdCount = count;
  }

  public int getSetId()
  {
    return _setId;
  }

  public int getSetIdCount()
  {
    return _setIdCount;
  }

  public boolean isValid()
  {
    // A set id of zero or below, including the default 0, counts as no result.
    return (_setId > 0);
  }

  public String toString()
  {
    return "setID: " + getSetId() + ", setIdCount: " + getSetIdCount();
  }

}
