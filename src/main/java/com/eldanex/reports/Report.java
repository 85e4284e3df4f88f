/*
 * Describes one registered report for XML binding and Java serialization: its id, name, display
 * order, dates, status text, default flag, location and type. With field access, JAXB reads and
 * writes the fields directly. The annotation names, not the getter names, therefore decide the
 * XML, and any new non-static, non-transient field is bound even without an annotation.
 */
package com.eldanex.reports;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "report" )
@XmlAccessorType( XmlAccessType.FIELD )
public class Report implements Serializable {

    @XmlElement( name = "id" )
    private TeamsIdentifier _id;

    @XmlElement( name = "report_name" )
    private String _reportName;

    /**
     * A report built without calling the setters has display order 1, report type id 1 and
     * _default false, because the field initialisers run before any setter.
     */
    @XmlElement( name = "display_order" )
    private int _displayOrder = 1;

    @XmlElement( name = "create_date" )
    private Date _createDate;

    @XmlElement( name = "update_date" )
    private Date _updateDate;

    /**
     * Kept as free text; nothing in this class ties it to the strings defined in ReportStatus.
     */
    @XmlElement( name = "status" )
    private String _status;

    @XmlElement( name = "default" )
    private boolean _default;

    @XmlElement( name = "report_location" )
    private String _reportLocation;

    @XmlElement( name = "report_type_id" )
    private int _reportTypeId = 1;
    
    /**
     * It has no annotation, but field access still binds it, under the element name reportType. It
     * is set independently of _reportTypeId, so keeping the two in step is up to callers.
     */
    private ReportType reportType;

    public TeamsIdentifier getId ( ) {
        return _id;
    }

    public void setId ( TeamsIdentifier id ) {
        this._id = id;
    }

    public String getReportName ( ) {
        return _reportName;
    }

    public void setReportName ( String reportName ) {
        this._reportName = reportName;
    }

    public int getDisplayOrder ( ) {
        return _displayOrder;
    }

    public void setDisplayOrder ( int displayOrder ) {
        this._displayOrder = displayOrder;
    }

    public Date getCreateDate ( ) {
        return _createDate;
    }

    public void setCreateDate ( Date createDate ) {
        this._createDate = createDate;
    }

    public Date getUpdateDate ( ) {
        return _updateDate;
    }

    public void setUpdateDate ( Date updateDate ) {
        this._updateDate = updateDate;
    }

    public String getStatus ( ) {
        return _status;
    }

    public void setStatus ( String status ) {
        this._status = status;
    }

    public boolean isDefault ( ) {
        return _default;
    }

    public void setDefault ( boolean defaultReport ) {
        this._default = defaultReport;
    }

    public String getReportLocation ( ) {
        return _reportLocation;
    }

    public void setReportLocation ( String reportLocation ) {
        this._reportLocation = reportLocation;
    }

    public int getReportTypeId ( ) {
        return _reportTypeId;
    }

    public void setReportTypeId ( int reportTypeId ) {
        this._reportTypeId = reportTypeId;
    }

	/**
	 * @return the reportType
	 */
	public ReportType getReportType() {
		return reportType;
	}

	/**
	 * @param reportType the reportType to set
	 */
	public void setReportType(ReportType reportType) {
		this.reportType = reportType;
	}
    

}
