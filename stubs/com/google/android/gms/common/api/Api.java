// Stands in for Play services' Api<O> and its ApiOptions (with NoOptions).
package com.google.android.gms.common.api;

public class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }
}
