package com.weldero.job;

/**
 * <p>Descriptive enumeration of the different types of user jobs that can exist in the system.</p>
 *
 */
public enum JobClass {
    /**
     * A user import job
     */
    IMPORT("Import"),

    /**
     * A user export job
     */
    EXPORT("Export"),
    /**
     * A user publish job
     */
    PUBLISH("Publish"),
    /**
     * A user schedule job
     */
    SCHEDULE("Schedule"),

    /**
     * A user custom job
     */
    CUSTOM("Custom"),
    /**
     * A user Bulkedit job
     */
    BULK_EDIT("BulkEdit"),    
    /**
     * Move Content job
     */
    MOVE_CONTENT("MoveContent"),
    /**
     * Smart Compose job
     */
    SMART_COMPOSE("SmartCompose"),

    /**
     * Media Analysis Job Class
     */
    MEDIA_ANALYSIS("MediaAnalysis"),
    
	/**
     * Attach Preview Job Class
     */
    ATTACH_PREVIEW("AttachPreview"),

    /**
     * Generate a rollover image of an asset
     */
    ROLLOVER("Rollover"),

    /**
     * Collaboration job
     */
    COLLABORATION("Collaboration"),

    /**
     * Deep zoom job
     */
    DEEP_ZOOM("DeepZoom"),

    /**
     * A Color Analysis job
     */
	COLOR_ANALYSIS("ColorAnalysis"),

    /**
     * A Shutterstock job
     */
	SHUTTERSTOCK("Shutterstock"),
	/**
     * PIM job
     */
	PIM("PIM");

    /**
     * Display label for each class, separate from name(). For example, BULK_EDIT has name()
     * "BULK_EDIT" and prompt "BulkEdit".
     */
    private String prompt;
    /**
     * Enum constructors are implicitly private, so each prompt is fixed by its constant above.
     */
    JobClass(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return this.prompt;
    }
}
