/*
 * Carries a list of id and quantity pairs as one Serializable object, so it can be put into an
 * Intent or Bundle; both the outer class and Count must stay Serializable for that to work.
 */
package com.dravevel.commonnanning.ui.order;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车结算时带到下单页的数量表: 每项以 pid+规格 为键, cont 为数量。
 */
public class ShopCarCount implements Serializable {
    /**
     * Null until setMlist is called.
     */
    private List<Count> mlist;

    public List<Count> getMlist() {
        return mlist;
    }

    public void setMlist(List<Count> mlist) {
        this.mlist = mlist;
    }

    public static class Count implements Serializable {
        private String id;
        private int cont;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCont() {
            return cont;
        }

        public void setCont(int cont) {
            this.cont = cont;
        }
    }
}
