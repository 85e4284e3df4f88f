/*
 * Holds the MIME types offered for import and a models list, built either from given arrays or
 * from the platform's MimeTypes, and derives lookup maps keyed by MIME type name or by file
 * extension.
 */
package evsara.imprt.xdr.content;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.content.MimeType;
import com.eldanex.content.MimeTypes;

import java.util.HashMap;
import java.util.Map;

import evsara.common.xdr.IdName;
import evsara.common.xdr.IdNameArrStat;
import evsara.common.xdr.StatMsg;

public class ImportConfig
{  
  private static final int MAX_CAPACITY = 190; // initial capacity of the lookup maps
  private MimeInfo[]  mimeList = null;
  private IdNameArrStat models = null;
  
  public ImportConfig(MimeInfo[] mime_list, IdNameArrStat mods)
  {
    mimeList = mime_list;
    models   = mods;   
  }
  
  /**
   * Each MIME type's name, content type and legacy id are copied into a MimeInfo with a null file
   * extension, so getTableOfFileExtAndMimeTypeName skips every entry built this way.
   */
  public ImportConfig(MimeTypes mimeTypes) throws BaseTeamsException
  {
    if (mimeTypes == null)
      throw new BaseTeamsException ("message.error.asset.content.no-mime-types", 
          "Could not create ImportConfig object. No mime types returned - object is null.");
      
    MimeInfo mimeInfo = null;
    MimeType mimeType = null;
    mimeList = new MimeInfo[mimeTypes.getMimeTypes().length];
    IdName[]  idNameArr = new IdName[mimeTypes.getMimeTypes().length];
    for (int i=0; i< mimeTypes.getMimeTypes().length; i++)
    {
      mimeType = mimeTypes.getMimeTypes()[i];
      mimeInfo = new MimeInfo(null, mimeType.getMimeTypeName(), mimeType.getContentType(), mimeType.getLegacyId());
      mimeList[i]= mimeInfo;
    }
   
    // models are not retrieved; the array entries stay empty
    StatMsg smsg = new StatMsg(null, 0);
    models = new IdNameArrStat(idNameArr, smsg);
  }

  public MimeInfo[] getMimeInfoList() 
  {
    return mimeList; 
  }
  
  public IdNameArrStat getModels()
  {
    return models;
  }
  
  /**
   * Maps each MIME type name to -1, and a repeated name keeps a single entry; returns null rather
   * than an empty map when the list is null or empty.
   */
  public Map <String, Integer> getTableOfMimeTypeNameAndId()
  {
    HashMap <String, Integer> map = null;
    if (mimeList != null && mimeList.length > 0)
    {
      map = new HashMap (MAX_CAPACITY); 
      for (int i=0; i< mimeList.length; i++)
      {
        map.put(mimeList[i].getMimeTypeName(), new Integer(-1));
      }
    }
    return map;
  }

  /**
   * Entries without an extension are skipped, and a later entry with the same extension overwrites
   * an earlier one; returns null when the list is null or empty.
   */
  public Map <String, String> getTableOfFileExtAndMimeTypeName()
  {
    HashMap <String, String> map = null;
    if (mimeList != null && mimeList.length > 0)
    {
      map = new HashMap (MAX_CAPACITY);
      for (int i=0; i< mimeList.length; i++)
      {
        if ( mimeList[i].getFileExtension() != null )
        {
          map.put(mimeList[i].getFileExtension(), mimeList[i].getMimeTypeName());
        }
      }
    }
    return map;
  }
  
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("mimeList:"+"\n");
    for (int i=0; i<mimeList.length; i++)
    {
      buf.append(mimeList[i].getMimeTypeName()+"\n");
    }
    return buf.toString();
  }
}
