// Stands in for Play services' Api<O>, its ApiOptions (with NoOptions) and its client
// builder (BaseClientBuilder, whose getImpliedScopes(options) gives none).
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.List;

public class Api<O extends Api.ApiOptions> {
    public BaseClientBuilder getBaseClientBuilder() {
        return new BaseClientBuilder();
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }

    public static class BaseClientBuilder {
        public List<Object> getImpliedScopes(Object options) {
            return Collections.emptyList();
        }
    }
}
