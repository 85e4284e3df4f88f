/*
 * Exposes product-management operations on content types and build lists by handing each call to a
 * new LegacyExportListHelper, together with the security context this engine keeps through
 * TeamsEngine. A validity flag starts false and is set true by either initializeEngine or the init
 * override. The delegating methods shown do not consult that flag.
 */
package evsara.prodmgmt.engine;

import com.eldanex.export.legacy.LegacyExportListHelper;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.admin.security.TSecCtx;
import evsara.common.engine.TeamsEngine;
import evsara.common.xdr.StatMsg;
import evsara.prodmgmt.builder.BuildList;
import evsara.prodmgmt.builder.BuildListResult;
import evsara.prodmgmt.prodcfg.ContentTypesResult;

/**
 * The Product Management engine extends the TeamsEngine for the
 *   product management tasks.
 */
public class ProdMgmtEngine extends TeamsEngine implements Serializable{

  private static final Log log = LogFactory.getLog(ProdMgmtEngine.class);
  /**
   * Stays false until initializeEngine or init runs.
   */
  private boolean isValid = false;

  public ProdMgmtEngine()
  {
      
  }

  public ProdMgmtEngine(TSecCtx secCtx)
  {
    // A null context skips only the debug log and is still passed to setSecurityContext.
    if (secCtx != null) {
      log.debug ("Login name="+secCtx.getLoginName());
    }
    super.setSecurityContext(secCtx);      
  }

  /**
   * @return true once the engine has been initialized.
   */
  public boolean isValid() {return this.isValid;}
  
  /**
   * Initialize the engine and mark it as valid.
   */
  public void initializeEngine() {
    isValid = true;
  }
  /*
   * Overrides the common class initialize function.
   */
  @Override
  protected void init() {
      // Sets the same flag as initializeEngine, so either path marks the engine valid.
      isValid = true;
  }
  
    public ContentTypesResult retrieveContentTypes(String userId) {
        // A fresh helper is built on each call, so no helper state carries between calls.
        LegacyExportListHelper helper = new LegacyExportListHelper();
        return helper.retrieveContentTypes(userId, this.getSecurityContext());
    }
    
    public BuildListResult retrieveBuildLists(String userId) {
        LegacyExportListHelper helper = new LegacyExportListHelper();
        return helper.retrieveBuildLists(userId, this.getSecurityContext());
    }

    public StatMsg saveThisBuildList(BuildList buildListToSave) {
        LegacyExportListHelper helper = new LegacyExportListHelper();
        return helper.saveThisBuildList(buildListToSave, this.getSecurityContext());
    }

    /**
     * The lock, unlock and delete calls pass the numeric list id, the user id and the current
     * security context, and return the helper's StatMsg as is.
     */
    public StatMsg lockBuildList(int buildListId, String userId) {
        LegacyExportListHelper helper = new LegacyExportListHelper();
        return helper.lockBuildList(buildListId, userId, this.getSecurityContext());
    }

    public StatMsg unlockThisBuildList(int buildListId, String userId) {
        LegacyExportListHelper helper = new LegacyExportListHelper();
        return helper.unlockThisBuildList(buildListId, userId, this.getSecurityContext());
    }

    public StatMsg deleteThisBuildList(int buildListId, String userId) {
        LegacyExportListHelper helper = new LegacyExportListHelper();
        return helper.deleteThisBuildList(buildListId, userId, this.getSecurityContext());
    }

}
