/*
 * Stand-in for the application server's asset import bean (stubs/). Not the real import
 * service: createImportJob gives each job a folder under the folder
 * the system property standin.import.root names (else <java.io.tmpdir>/standin-import) and registers
 * it as the job's managed directory; performLegacyImportJob reads the job's import XML with
 * AssetXmlParser and keeps each asset it reads, under a new identifier, in the asset bean.
 */
package standin.appserver;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.imprt.AssetImportResult;
import com.eldanex.asset.imprt.ImportAsset;
import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.security.SecuritySession;
import com.eldanex.xml.asset.AssetXmlParser;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

class AssetImportBean extends StandInBean
{
    private static final AtomicLong JOB_IDS = new AtomicLong(5000);

    private static final AtomicLong ASSET_IDS = new AtomicLong(70000);

    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        switch (method.getName())
        {
            case "createImportJob":
                long id = JOB_IDS.incrementAndGet();
                File folder = new File(System.getProperty("standin.import.root",
                        new File(System.getProperty("java.io.tmpdir"), "standin-import").getPath()), String.valueOf(id));
                folder.mkdirs();
                ManagedDirectory directory = new ManagedDirectory();
                directory.setJobId(id);
                directory.setFullyQualifiedPath(folder.getAbsolutePath());
                AppServerContextFactory.bean("ManagedDirectoryBean").entities().add(directory);
                ImportJob job = new ImportJob();
                job.setImportJobId(new TeamsNumberIdentifier(id));
                job.setRootContentDirectory(folder.getAbsolutePath());
                return job;
            case "performLegacyImportJob":
                ImportJob importJob = (ImportJob) args[0];
                List<ImportAsset> assets = AssetXmlParser.parseAssetXmlForImport(
                        new File(importJob.getImportXmlFilePath()), importJob.isStripXmlProcessingInstructions(),
                        (SecuritySession) args[1]);
                AssetImportResult result = new AssetImportResult();
                for (ImportAsset importAsset : assets)
                {
                    Asset asset = importAsset.getAsset();
                    asset.setAssetId(new AssetIdentifier(String.valueOf(ASSET_IDS.incrementAndGet())));
                    AppServerContextFactory.bean("AssetBean").entities().add(asset);
                    result.getSuccessfulAssetIdMap().put(asset.getAssetId().asString(), asset.getAssetId());
                }
                return result;
            default:
                return super.answer(method, args);
        }
    }
}
