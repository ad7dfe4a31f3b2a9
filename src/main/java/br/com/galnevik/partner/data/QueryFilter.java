/*
 * Immutable holder for a single query string fixed at construction.
 */
package br.com.galnevik.partner.data;

public class QueryFilter {
    private final String query;

    public QueryFilter(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
