// Stand-in: WCDB's sort order (com.tencent.wcdb.winq.Order).
package com.tencent.wcdb.winq;

public enum Order {
    Asc, Desc
}
