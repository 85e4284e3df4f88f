package com.weldero.mediamanager.asset;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Entity class for Asset Importer jobs.
 *
 */
public class AssetImporterJob implements Serializable {

    /**
     * Various asset importer job status.
     */
    public enum Status {
        /**
         * Nothing in this class links these values to the status field. That field is a plain
         * String and keeps whatever text it is given.
         */
        ABORTED, COMPLETED, ERROR, INPROGRESS, NEW
    }

    /**
     * Type of asset importer job.
     */
    public enum Type {
        IMPORT, VALIDATE
    }

    /**
     * The id alone decides equals and hashCode. Changing it while the job sits in a hash-based
     * collection leaves it filed under the old hash.
     */
    private String id;
    private String name;
    private String inputFile;
    private String relativeFilePath;
    private String createdBy;
    /**
     * The setters check no ranges. batchSize, maxBatchesCount and both index fields take zero or
     * negative values exactly as passed.
     */
    private int batchSize;
    private int lastProcessedIndex;
    private int maxBatchesCount;
    /**
     * The Date fields and the importJobs list are stored by reference, not copied. A caller that
     * changes the object afterwards changes this job too.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Boolean rather than boolean, so null is possible and means the value was never set, as
     * distinct from false.
     */
    private Boolean valid;
    private List<AssetImporterImportJob> importJobs;
    /**
     * Status and type are plain strings. This class never checks them against the Status or Type
     * enums, so any text, null included, is kept.
     */
    private String status;
    private String type;
    private boolean trimWhiteSpaces;
    private boolean validateRequiredFields;
    private String tabularDelimiter;
    private TeamsIdentifier createdUserId;
    private int lastRowIndex;
    /**
     * May be null when the option was never set. The same applies to valid.
     */
    private Boolean validateSourceFile;

    /**
     * Returns the id of the job.
     *
     * @return job id.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the job id.
     *
     * @param id job id.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the job name.
     *
     * @return name.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the job name.
     *
     * @param name name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the absolute asset file path.
     *
     * @return absolute file path.
     */
    public String getInputFile() {
        return inputFile;
    }

    /**
     * Sets the absolute asset file path.
     *
     * @param inputFile absolute file path.
     */
    public void setInputFile(String inputFile) {
        this.inputFile = inputFile;
    }

    /**
     * Returns the relative asset file path.
     *
     * @return relative file path.
     */
    public String getRelativeFilePath() {
        return relativeFilePath;
    }

    /**
     * Sets the relative asset file path.
     *
     * @param relativeFilePath relative file path.
     */
    public void setRelativeFilePath(String relativeFilePath) {
        this.relativeFilePath = relativeFilePath;
    }

    /**
     * Returns the job creation user.
     *
     * @return created user.
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the job creation user information.
     *
     * @param createdBy created user.
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns the job batch size.
     *
     * @return batch size.
     */
    public int getBatchSize() {
        return batchSize;
    }

    /**
     * Sets the job batch size.
     *
     * @param batchSize batch size.
     */
    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    /**
     * Returns the most recently processed record index.
     *
     * @return last processed index.
     */
    public int getLastProcessedIndex() {
        return lastProcessedIndex;
    }

    /**
     * Sets the last processed record index.
     *
     * @param lastProcessedIndex last processed index.
     */
    public void setLastProcessedIndex(int lastProcessedIndex) {
        this.lastProcessedIndex = lastProcessedIndex;
    }

    /**
     * Returns the maximum number of batches created for the job.
     *
     * @return max number of batches.
     */
    public int getMaxBatchesCount() {
        return maxBatchesCount;
    }

    /**
     * Sets the maximum number of batches allowed for the job.
     *
     * @param maxBatchesCount max number of batches.
     */
    public void setMaxBatchesCount(int maxBatchesCount) {
        this.maxBatchesCount = maxBatchesCount;
    }

    /**
     * Returns the job start time.
     *
     * @return start time.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the job start time.
     *
     * @param startTime start time.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the job end time.
     *
     * @return end time.
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * Sets the job end time.
     *
     * @param endTime end time.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Indicates if the job is valid.
     *
     * @return if the job is valid - true, otherwise - false.
     */
    public Boolean getValid() {
        return valid;
    }

    /**
     * Sets the job validity.
     *
     * @param valid job validity.
     */
    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    /**
     * Returns list of jobs.
     *
     * @return list of jobs.
     */
    public List<AssetImporterImportJob> getImportJobs() {
        return importJobs;
    }

    /**
     * Sets import jobs.
     *
     * @param importJobs list of jobs.
     */
    public void setImportJobs(List<AssetImporterImportJob> importJobs) {
        this.importJobs = importJobs;
    }

    /**
     * Returns the job status.
     *
     * @return status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the job status.
     *
     * @param status status.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the type the job.
     *
     * @return type of the job.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the type the job.
     *
     * @param type job type.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns if any white spaces in the incoming CSV metadata values needs to be trimmed.
     *
     * @return trim white spaces option.
     */
    public boolean getTrimWhiteSpaces() {
        return trimWhiteSpaces;
    }

    /**
     * Sets if white spaces in the incoming CSV metadata values need to be trimmed.
     *
     * @param trimWhiteSpaces trim white spaces option.
     */
    public void setTrimWhiteSpaces(boolean trimWhiteSpaces) {
        this.trimWhiteSpaces = trimWhiteSpaces;
    }

    /**
     * Returns if metadata fields values needs to be validates.
     *
     * @return metadata fields validation option.
     */
    public boolean getValidateRequiredFields() {
        return validateRequiredFields;
    }

    /**
     * Sets if metadata fields needs to be validated.
     *
     * @param validateRequiredFields metadata fields validation option.
     */
    public void setValidateRequiredFields(boolean validateRequiredFields) {
        this.validateRequiredFields = validateRequiredFields;
    }

    /**
     * Returns the content delimiter for the incoming CSV file content.
     *
     * @return delimiter for the CSV content.
     */
    public String getTabularDelimiter() {
        return tabularDelimiter;
    }

    /**
     * Sets the content delimiter for the incoming CSV file content.
     *
     * @param tabularDelimiter delimiter for the CSV content.
     */
    public void setTabularDelimiter(String tabularDelimiter) {
        this.tabularDelimiter = tabularDelimiter;
    }

    /**
     * Returns the job created user details.
     *
     * @return job created by user.
     */
    public TeamsIdentifier getCreatedUserId() {
        return createdUserId;
    }

    /**
     * Sets the job created user.
     *
     * @param createdUserId job created user details.
     */
    public void setCreatedUserId(TeamsIdentifier createdUserId) {
        this.createdUserId = createdUserId;
    }

    /**
     * Returns the most recent successfully processed asset row number.
     *
     * @return last processed row number.
     */
    public int getLastRowIndex() {
        return lastRowIndex;
    }

    /**
     * Sets the most recent successfully processed asset row number.
     *
     * @param lastRowIndex last processed row number.
     */
    public void setLastRowIndex(int lastRowIndex) {
        this.lastRowIndex = lastRowIndex;
    }

    /**
     * Returns if the CSV file needs to be validated.
     *
     * @return asset CSV file validation option.
     */
    public Boolean isValidateSourceFile(){
        // Returns a Boolean that can be null. Unboxing it directly in a condition throws
        // NullPointerException when the option was never set.
        return validateSourceFile;
    }

    /**
     * Sets whether the CSV file needs to be validated.
     *
     * @param validateSourceFile asset CSV file validation option.
     */
    public void setValidateSourceFile(Boolean validateSourceFile){
        this.validateSourceFile = validateSourceFile;
    }

    /**
     * Returns the hash code.
     *
     * @return hash code.
     */
    @Override
    public int hashCode() {
        // When the id has non-whitespace text, the hash follows the id, so jobs with the same id
        // hash alike. A blank id (null, empty or only whitespace) falls back to the identity hash
        // from Object.
        return StringUtils.isNotBlank(getId()) ? getId().hashCode() : super.hashCode();
    }

    /**
     * Returns if the passed object is similar to this object.
     *
     * @param obj other object.
     * @return true if the objects are similar, otherwise - false.
     */
    @Override
    public boolean equals(final Object obj) {
        if(!(obj instanceof AssetImporterJob)) {
            return false;
        }
        final AssetImporterJob job = (AssetImporterJob)obj;

        // When obj has an id, the two jobs are equal only on an exact, case-sensitive id match.
        // This job's id may be null here, because equals is called on obj's id.
        if (StringUtils.isNotBlank(job.getId())) {
            return job.getId().equals(getId());
        }
        // obj's id is blank here. The jobs count as equal only if they are the same instance.
        return this == obj;
    }
}
