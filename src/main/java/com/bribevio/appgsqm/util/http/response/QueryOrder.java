/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.bribevio.appgsqm.util.http.response;

public class QueryOrder {
}
