package com.melreza.ds4j;

/**
 * Exception indicating that the call to the package function
 * <B>DSMakeJobReport</B> failed.
 *
 * @see Job#makeJobReport() Job.makeJobReport()
 */
public class JobMakeReportException extends JobException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a job make report exception.
     *
     * @param job the associated job
     * @param reportType the report type for this exception
     * @param styleSheet the name of the stylesheet for this exception
     * @param lineSeparator the line separator for this exception
     */
    public JobMakeReportException(Job job, int reportType, String styleSheet, String lineSeparator) {
        // Arguments are job name, boxed report type, stylesheet and line separator, in that order.
        // The last two are passed as given.
        super(job, Strings.E_JOB_MAKE_REPORT, new Object[] {job.getName(), new Integer(reportType), styleSheet, lineSeparator});
    }

    /**
     * Construct a job make report exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param job the associated job
     * @param reportType the report type for this exception
     * @param styleSheet the name of the stylesheet for this exception
     * @param lineSeparator the line separator for this exception
     */
    public JobMakeReportException(Exception originalException, Job job, int reportType, String styleSheet, String lineSeparator) {
        // Same argument order as the constructor without a cause, with the cause attached.
        super(originalException, job, Strings.E_JOB_MAKE_REPORT, new Object[] {job.getName(), new Integer(reportType), styleSheet, lineSeparator});
    }
}
