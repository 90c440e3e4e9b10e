// Stand-in: WCDB's ordering term (com.tencent.wcdb.winq.OrderingTerm) as SQL text.
package com.tencent.wcdb.winq;

public class OrderingTerm {
    private final String sql;

    public OrderingTerm(String column, Order order) {
        this.sql = column + (order == Order.Desc ? " DESC" : " ASC");
    }

    public String getDescription() {
        return sql;
    }
}
