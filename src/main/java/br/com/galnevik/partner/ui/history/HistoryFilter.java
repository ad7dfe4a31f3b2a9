/*
 * Immutable set of history filter criteria: a text query, start and end dates, and a service id.
 * In HistoryAdaptor, a null query, a missing date, or service id 0 turns that test off.
 */
package br.com.galnevik.partner.ui.history;

import java.util.Date;

public class HistoryFilter {
    private final String query;
    private final Date startDate;
    private final Date endDate;
    private final int serviceId;

    public HistoryFilter(String query, Date startDate, Date endDate, int serviceId) {
        this.query = query;
        this.startDate = startDate;
        this.endDate = endDate;
        this.serviceId = serviceId;
    }

    public String getQuery() {
        return query;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getServiceId() {
        return serviceId;
    }
}
