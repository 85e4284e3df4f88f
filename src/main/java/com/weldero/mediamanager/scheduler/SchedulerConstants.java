package com.weldero.mediamanager.scheduler;

/**
 * Constants used in Quartz scheduler 
 *
 */
public class SchedulerConstants
{
    /**
     * Scheduler instance name in Quartz properties
     */
    public static final String QUARTZ_SCHEDULER_INSTANCE_NAME = "org.quartz.scheduler.instanceName";
    
    /**
     * Scheduler instance ID in Quartz properties
     */
    public static final String QUARTZ_SCHEDULER_INSTANCE_ID = "org.quartz.scheduler.instanceId";
    
    /**
     * Scheduler skip update check property key name in Quartz properties 
     */
    public static final String QUARTZ_SCHEDULER_SKIP_UPDATE_CHECK = "org.quartz.scheduler.skipUpdateCheck";
    
    /**
     * Scheduler thread pool class name property key name in Quartz properties.
     */
    public static final String QUARTZ_SCHEDULER_THREAD_POOL_CLASS = "org.quartz.threadPool.class";
    
    /**
     * Defines whether the scheduler is running in clustered mode in Quartz properties.
     */
    public static final String QUARTZ_SCHEDULER_IS_CLUSTERED = "org.quartz.jobStore.isClustered";
    
    /**
     * Scheduler thread pool count property key name in Quartz properties
     */
    public static final String QUARTZ_SCHEDULER_THREAD_COUNT = "org.quartz.threadPool.threadCount";
    
    /**
     * Scheduler thread pool priority key name in Quartz properties
     */
    public static final String QUARTZ_SCHEDULER_THREAD_PRIORITY = "org.quartz.threadPool.threadPriority";
    
    /**
     * Job store class property name in Quartz properties.
     */
    public static final String QUARTZ_SCHEDULER_JOB_STORE = "org.quartz.jobStore.class";
    
    /**
     * JTA transaction aware job store class name in Quartz properties 
     */
    public static final String QUARTZ_SCHEDULER_JOB_STORE_CMT = "org.quartz.impl.jdbcjobstore.JobStoreCMT";
    
    /**
     * JDBC transaction job store class name in Quartz properties
     */
    public static final String QUARTZ_SCHEDULER_JOB_STORE_TX = "org.quartz.impl.jdbcjobstore.JobStoreTX";
    
    /**
     * OTMM JNDI for Quartz JDBC transaction aware JNDI data source in Quartz properties
     */
    public static final String QUARTZ_SCHEDULER_OTMM_TX_DS = "org.quartz.jobStore.dataSource";
    
    /**
     * JTA transaction aware JNDI URL property name key in OTMM Quartz properties 
     */
    public static final String QUARTZ_SCHEDULER_JNDI_URL_TX_DS = "org.quartz.dataSource.otmm-tx.jndiURL";
    
    /**
     * JTA transaction aware JNDI factory name key in OTMM Quartz properties. 
     */
    public static final String QUARTZ_SCHEDULER_JNDI_FACTORY_TX_DS = "org.quartz.dataSource.otmm-tx.java.naming.factory.initial";
    
    /**
     * JTA transaction aware JNDI context provider name key in OTMM Quartz properties.
     */
    public static final String QUARTZ_SCHEDULER_JNDI_TX_DS_PROVIDER = "org.quartz.dataSource.otmm-tx.java.naming.provider.url";
    
    /**
     * JTA non transaction aware JNDI context provider name key in OTMM Quartz properties.
     */
    public static final String QUARTZ_SCHEDULER_JNDI_NO_TX_DS_PROVIDER = "org.quartz.dataSource.otmm-no-tx.java.naming.provider.url";
    
    /**
     * JTA non transaction aware JNDI URL property name key in OTMM Quartz properties 
     */
    public static final String QUARTZ_SCHEDULER_JNDI_URL_NO_TX_DS = "org.quartz.dataSource.otmm-no-tx.jndiURL";
    
    /**
     * JTA non transaction aware JNDI factory name key in OTMM Quartz properties. 
     */
    public static final String QUARTZ_SCHEDULER_JNDI_FACTORY_NO_TX_DS = "org.quartz.dataSource.otmm-no-tx.java.naming.factory.initial";
    
    /**
     * JNDI for Quartz JDBC non transaction aware JNDI data source in Quartz properties
     */
    public static final String QUARTZ_SCHEDULER_OTMM_NO_TX_DS = "org.quartz.jobStore.nonManagedTXDataSource";
    
    /**
     * Driver delegate class name property in Quartz properties. 
     */
    public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE = "org.quartz.jobStore.driverDelegateClass";
    
    /**
     * MS SQL driver delegate class name.  
     */
    public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE_MSSQL = "org.quartz.impl.jdbcjobstore.MSSQLDelegate";
    
    /**
     * Oracle driver delegate class name. 
     */
    public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE_ORACLE = "org.quartz.impl.jdbcjobstore.oracle.OracleDelegate";
    
    /**
     * Postgres SQL driver delegate class name
     */
    public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE_POSTGRES = "org.quartz.impl.jdbcjobstore.PostgreSQLDelegate";
 
    /**
     * Other database driver delegate class name.
     */
    public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE_OTHER = "org.quartz.impl.jdbcjobstore.StdJDBCDelegate";
    
    /*
     * Prefix for tables stored in Db
     */
    public static final String QUARTZ_SCHEDULER_DB_PREFIX = "org.quartz.jobStore.tablePrefix";
    
    /*
     * Value for the prefix in tables stored in Db
     */
    public static final String OTMM_QUARTZ_SCHEDULER_DB_PREFIX = "otmm_qrtz_";
    
    /**
     * Quartz JDBC job stores key each stored job and trigger row by scheduler name, in tables
     * carrying the configured prefix. A value used as that name must stay the same across restarts
     * and across clustered nodes sharing those tables. Otherwise jobs stored under the old name
     * are no longer found. The same applies to the otmm_qrtz_ table prefix: changing it points
     * Quartz at a different set of tables.
     */
    public static final String OTMM_QUARTZ_SCHEDULER_NAME = "OtmmScheduler";
    
    /**
     * Destination content manager for content move jobs
     */
    public static final String OTMM_CONTENT_MOVE_JOB_DEST_CONTENT_MGR = "dest_content_manager";
    
    /**
     * Saved search ID property key name for content move jobs
     */
    public static final  String OTMM_JOB_SAVED_SEARCH_ID = "saved_search_id";
    
    /**
     * Schedule created user property
     */
    public static final String OTMM_SCHEDULE_CREATED_USER = "schedule_created_by";
    
    /**
     * Schedule last updated user property
     */
    public static final String OTMM_SCHEDULE_UPDATED_USER = "schedule_updated_by";
    
    /**
     * Recurrence Type
     */
    public static final  String OTMM_JOB_SCHEDULE_RECURRENCE_TYPE = "job_recurrence_type";
    
    /**
     * Recurrence string indicates the cron expression.
     */
    public static final String OTMM_JOB_SCHEDULE_RECURRENCE_STRING = "job_recurrence_string";
    
    /**
     * Job start time property
     */
    public static final String OTMM_JOB_SCHEDULE_START_TIME = "job_start_time";

    /**
     * Job end time property
     */
    public static final String OTMM_JOB_SCHEDULE_END_TIME = "job_end_time";
    
    /**
     * Indicates if the job is disabled
     */
    public static final String OTMM_JOB_SCHEDULE_IS_DISABLED = "job_is_disabled";
    
    /**
     * Scheduler API class that will be executed by Quartz scheduler
     */
    public static final String OTMM_JOB_SCHEDULER_JOB_ACTION_CLASS = "job_action_class";
    
    /**
     * Property key to check if actual job has a name that is not server generated.
     */
    public static final String OTMM_JOB_SCHEDULER_JOB_NAME = "job_name";
    
    /**
     * Delivery profile, templates and destination will be stored under this property
     */
    public static final String OTMM_DELIVERY_TEMPLATE_INSTANCE = "delivery_template_instance";
    
    /**
     * Asset and asset lists will be stored under this property.
     */
    public static final String OTMM_JOB_SCHEDULER_SELECTION_CONTEXT = "selection_context";
    
    /**
     * Asset types and content type list will be stored in this.
     */
    public static final String OTMM_JOB_SCHEDULER_CONTENT_TYPE_TRANS_MAP = "content_type_transformer_maps";
    
    /**
     * Export request will be stored in this property.
     */
    public static final String OTMM_JOB_SCHEDULER_EXPORT_REQUEST = "export_request";
    
    /**
     * Indicates that only modified assets will be deployed.
     */
    public static final String OTMM_JOB_SCHEDULER_MODIFIED_ONLY = "deploy_modified_assets_only";
    
    /**
     * last execution date and time will be stored here indicating the last repeat interval execution date and time.
     */
    public static final String OTMM_JOB_SCHEDULER_LAST_FIRE_TIME = "scheduler_last_fire_time";
    
    /**
     * Type of delivery template, (CREATIVE or ASSET_LIST)
     */
    public static final String OTMM_JOB_SCHEDULER_DELIVERY_TEMP_TYPE = "scheduler_delivery_template_type";
    
    /**
     * Type of delivery context (ASSET_LIST or ASSET)
     */
    public static final String OTMM_JOB_SCHEDULER_DELIVERY_CONTEXT_TYPE = "scheduler_delivery_context_type";
        
    /**
     * Indicates the asset list name in case of delivery jobs executed from asset list.
     */
    public static final String OTMM_JOB_SCHEDULER_SOURCE_NAME = "scheduler_source_name";
    
    /**
     * Fire time of the current job execution.
     */
    public static final String OTMM_JOB_SCHEDULER_FIRE_TIME = "scheduler_fire_time";

    /**
     * When this key is present, the corresponding boolean value indicates if 
     * the scheduler job should over-ride the metadata records with data from smart compose template.
     */
    public static final String OTMM_SCHEDULER_OVERRIDE_SMART_COMPOSE_DATA = "override_smart_compose_data";
    
    /**
     * When this key is present, the corresponding boolean value indicates if 
     * the scheduler job should over-ride existing data.
     */
    public static final String OTMM_SCHEDULER_OVERRIDE_DATA= "override_data";
    
    /**
     * Content Manager workflow job name.
     */
    public static final String OTMM_JOB_SCHEDULER_WORKFLOW_JOB_NAME = "workflow_job_name";
}
