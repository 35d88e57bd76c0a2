/*
 * Removes seals from a signed OFD through the agent and writes the result to a new file. The seal
 * selection is a Pair of a Const.SealMode and a Boolean, here Eseal with true. The output stream
 * closes before the agent, and errors are printed, not thrown.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 移除签章
 */
public class RemoveSeal_31 {

    /**
     * Port 8090 here, unlike the 8091 used by the page examples.
     */
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    /**
     * 移除电子签章，按印章类型筛选需要删除的印章
     */
    private void removeSeal() {
        try {
            File srcFile = new File("D:/convert/addSignature_text.ofd");
            FileOutputStream outputStream = new FileOutputStream("D:/convert/removeSeal_t.ofd");
            //印章类型及对应开关
            Pair<Const.SealMode, Boolean> pair
                    = new Pair<>(Const.SealMode.Eseal, true);
            try (outputStream) {
                agent.removeSeal(srcFile, outputStream, pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        RemoveSeal_31 removeSeal = new RemoveSeal_31();
        removeSeal.removeSeal();
        System.out.println("结束.........");
    }

}
